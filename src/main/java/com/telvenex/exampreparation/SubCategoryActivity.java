/*
 * Lists ten question sets for the subject named in the "Category" extra and opens the chosen set
 * when a card is tapped. For mcq it opens Mcq_Questions_Activity, and for math or physics it opens
 * PdfActivity, passing the set as a "sub" extra. A tap counter shared by all cards makes every
 * third tap load an interstitial ad first. In that case the target screen opens only when the ad
 * is dismissed or fails to load; on any other tap it opens at once. Both ad objects are created in
 * onCreate and released in onDestroy.
 */
package com.telvenex.exampreparation;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class SubCategoryActivity extends AppCompatActivity {
    private final String TAG= SubCategoryActivity.class.getSimpleName();
    /**
     * Row labels and icons, looked up once in onCreate and filled by rowTitle.
     */
    TextView tvSet1,tvSet2,tvSet3,tvSet4,tvSet5,tvSet6,tvSet7,tvSet8,tvSet9,tvSet10;
    ImageView ivRow1,ivRow2,ivRow3,ivRow4,ivRow5,ivRow6,ivRow7,ivRow8,ivRow9,ivRow10;
    Intent intent;
    /**
     * The subject for this screen. It decides the title, the row content and which screen a tap
     * opens.
     */
    String category;
    /**
     * Counts taps across all cards for the life of the activity. It is compared modulo
     * num_of_click_to_ads_show to decide when an ad is due.
     */
    int click = 0;
    /**
     * Replaced with a fresh instance after each dismissed ad, so the field always refers to the
     * next ad to load.
     */
    private InterstitialAd interstitialAd;
    private AdView adView;
    /**
     * With 3, ads are attempted on taps 3, 6, 9 and so on, and taps 1, 2, 4 and 5 navigate
     * directly.
     */
    int num_of_click_to_ads_show = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_category);
        // The ad SDK is initialized before either ad object is constructed.
        AudienceNetworkAds.initialize(this);
        interstitialAd = new InterstitialAd(this, getString(R.string.fb_int_ads));

        // The banner is attached to the container before loadAd so it has a place to render once
        // loaded.
        adView = new AdView(this, getString(R.string.fb_banner_ads), AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer= findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(adView);
        adView.loadAd();
        tvSet1=findViewById(R.id.tv_set1);
        tvSet2=findViewById(R.id.tv_set2);
        tvSet3=findViewById(R.id.tv_set3);
        tvSet4=findViewById(R.id.tv_set4);
        tvSet5=findViewById(R.id.tv_set5);
        tvSet6=findViewById(R.id.tv_set6);
        tvSet7=findViewById(R.id.tv_set7);
        tvSet8=findViewById(R.id.tv_set8);
        tvSet9=findViewById(R.id.tv_set9);
        tvSet10=findViewById(R.id.tv_set10);

        ivRow1=findViewById(R.id.iv_row1);
        ivRow2=findViewById(R.id.iv_row2);
        ivRow3=findViewById(R.id.iv_row3);
        ivRow4=findViewById(R.id.iv_row4);
        ivRow5=findViewById(R.id.iv_row5);
        ivRow6=findViewById(R.id.iv_row6);
        ivRow7=findViewById(R.id.iv_row7);
        ivRow8=findViewById(R.id.iv_row8);
        ivRow9=findViewById(R.id.iv_row9);
        ivRow10=findViewById(R.id.iv_row10);


        // This screen reads the key "Category" with a capital C, while the screens it opens read
        // the lowercase "category".
        intent=getIntent();
        category = intent.getStringExtra("Category");
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Sets the title from category. Values other than mcq, math and physics keep the default
        // title.
        toolbartitle();
        toolbar.setTitleTextColor(Color.WHITE);
        // getSupportActionBar is only available after setSupportActionBar above, so these calls
        // must follow it.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Must run after the row views are found above. The mcq subject has no branch there, so
        // its rows keep the layout's own text and images.
        rowTitle();
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }
    /**
     * Maps each of the three subjects to its title string resource, ignoring case.
     */
    private void toolbartitle(){
        if (category.equalsIgnoreCase("mcq")){
            setTitle(getResources().getString(R.string.mcq));
        }
       else if (category.equalsIgnoreCase("math")){
            setTitle(getResources().getString(R.string.math));
        }
        else if (category.equalsIgnoreCase("physics")){
            setTitle(getResources().getString(R.string.physic));
        }


    }
    /**
     * Fills all ten rows for math or physics. Row N gets the string resource with suffix N, and
     * every row shares the subject's icon.
     */
    private void rowTitle(){
        if(category.equalsIgnoreCase("math")){
            tvSet1.setText(getResources().getString(R.string.math1));
            tvSet2.setText(getResources().getString(R.string.math2));
            tvSet3.setText(getResources().getString(R.string.math3));
            tvSet4.setText(getResources().getString(R.string.math4));
            tvSet5.setText(getResources().getString(R.string.math5));
            tvSet6.setText(getResources().getString(R.string.math6));
            tvSet7.setText(getResources().getString(R.string.math7));
            tvSet8.setText(getResources().getString(R.string.math8));
            tvSet9.setText(getResources().getString(R.string.math9));
            tvSet10.setText(getResources().getString(R.string.math10));
            ivRow1.setImageResource(R.drawable.math);
            ivRow2.setImageResource(R.drawable.math);
            ivRow3.setImageResource(R.drawable.math);
            ivRow4.setImageResource(R.drawable.math);
            ivRow5.setImageResource(R.drawable.math);
            ivRow6.setImageResource(R.drawable.math);
            ivRow7.setImageResource(R.drawable.math);
            ivRow8.setImageResource(R.drawable.math);
            ivRow9.setImageResource(R.drawable.math);
            ivRow10.setImageResource(R.drawable.math);
        }
        else if(category.equalsIgnoreCase("physics")){
            tvSet1.setText(getResources().getString(R.string.physics1));
            tvSet2.setText(getResources().getString(R.string.physics2));
            tvSet3.setText(getResources().getString(R.string.physics3));
            tvSet4.setText(getResources().getString(R.string.physics4));
            tvSet5.setText(getResources().getString(R.string.physics5));
            tvSet6.setText(getResources().getString(R.string.physics6));
            tvSet7.setText(getResources().getString(R.string.physics7));
            tvSet8.setText(getResources().getString(R.string.physics8));
            tvSet9.setText(getResources().getString(R.string.physics9));
            tvSet10.setText(getResources().getString(R.string.physics10));
            ivRow1.setImageResource(R.drawable.pysics);
            ivRow2.setImageResource(R.drawable.pysics);
            ivRow3.setImageResource(R.drawable.pysics);
            ivRow4.setImageResource(R.drawable.pysics);
            ivRow5.setImageResource(R.drawable.pysics);
            ivRow6.setImageResource(R.drawable.pysics);
            ivRow7.setImageResource(R.drawable.pysics);
            ivRow8.setImageResource(R.drawable.pysics);
            ivRow9.setImageResource(R.drawable.pysics);
            ivRow10.setImageResource(R.drawable.pysics);
        }
    }

    /**
     * Receives the tapped card view, and its id later chooses the set. Only one subject block
     * runs, because the blocks test the same string against different values. Example for math:
     * taps 1 and 2 call openMathActivity at once. On tap 3, 3 % 3 == 0, so if no ad is loaded yet
     * a toast appears and an ad load starts. onAdLoaded then shows the ad, and dismissing it opens
     * the PDF.
     */
    public void cardClick(final View view) {
        click++;
        if (category.equalsIgnoreCase("mcq")){
            setTitle(getResources().getString(R.string.mcq));
            // Loads only when the tap count hits a multiple of the threshold and the current
            // instance holds no loaded ad. Otherwise the else branch navigates at once.
            if (click % num_of_click_to_ads_show == 0 && interstitialAd != null && !interstitialAd.isAdLoaded()) {
                Toast.makeText(getApplicationContext(), "Loading ads...", Toast.LENGTH_SHORT).show();

                // Create listeners for the Interstitial Ad
                InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                        // Interstitial ad displayed callback
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        // The tap's target opens only after the ad closes. The used instance is
                        // then destroyed and replaced, so the next ad load has a fresh object.
                        openMcqActivity(view);
                        // Interstitial dismissed callback
                        interstitialAd.destroy();
                        interstitialAd = new InterstitialAd(getApplicationContext(), getString(R.string.fb_int_ads));
                    }

                    // On a load failure the user still reaches the chosen set, so the tap is not
                    // lost.
                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // Ad error callback
                        openMcqActivity(view);
                    }

                    // The ad is shown as soon as it finishes loading, which leads to the dismissal
                    // callback above.
                    @Override
                    public void onAdLoaded(Ad ad) {

                        // Interstitial ad is loaded and ready to be displayed
                        // Show the ad
                        interstitialAd.show();


                    }

                    @Override
                    public void onAdClicked(Ad ad) {

                        // Ad clicked callback
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        // Ad impression logged callback
                    }
                };

                // The listener goes in through the load config, so the callbacks above apply to
                // this load only.
                interstitialAd.loadAd(
                        interstitialAd.buildLoadAdConfig()
                                .withAdListener(interstitialAdListener)
                                .build());
            } else {
                // Direct navigation, used on taps that are not a multiple of the threshold or when
                // an ad is already loaded.
                openMcqActivity(view);
            }

        }
        // Same ad gating as the mcq block, but the target is openMathActivity.
        if (category.equalsIgnoreCase("math")){
            setTitle(getResources().getString(R.string.math));
            if (click % num_of_click_to_ads_show == 0 && interstitialAd != null && !interstitialAd.isAdLoaded()) {
                Toast.makeText(getApplicationContext(), "Loading ads...", Toast.LENGTH_SHORT).show();

                // Create listeners for the Interstitial Ad
                InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                        // Interstitial ad displayed callback
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        // Opens the math PDF after the ad closes, then recreates the interstitial
                        // for later taps.
                        openMathActivity(view);
                        // Interstitial dismissed callback
                        interstitialAd.destroy();
                        interstitialAd = new InterstitialAd(getApplicationContext(), getString(R.string.fb_int_ads));
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // Ad error callback
                        openMathActivity(view);
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {

                        // Interstitial ad is loaded and ready to be displayed
                        // Show the ad
                        interstitialAd.show();


                    }

                    @Override
                    public void onAdClicked(Ad ad) {

                        // Ad clicked callback
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        // Ad impression logged callback
                    }
                };

                interstitialAd.loadAd(
                        interstitialAd.buildLoadAdConfig()
                                .withAdListener(interstitialAdListener)
                                .build());
            } else {
                openMathActivity(view);
            }

        }
        // Same ad gating as above, but the target is openScienceActivity. Note that the title here
        // uses the physic string resource.
        if (category.equalsIgnoreCase("physics")){
            setTitle(getResources().getString(R.string.physic));
            if (click % num_of_click_to_ads_show == 0 && interstitialAd != null && !interstitialAd.isAdLoaded()) {
                Toast.makeText(getApplicationContext(), "Loading ads...", Toast.LENGTH_SHORT).show();

                // Create listeners for the Interstitial Ad
                InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                        // Interstitial ad displayed callback
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        // Opens the physics PDF after the ad closes, then recreates the
                        // interstitial for later taps.
                        openScienceActivity(view);
                        // Interstitial dismissed callback
                        interstitialAd.destroy();
                        interstitialAd = new InterstitialAd(getApplicationContext(), getString(R.string.fb_int_ads));
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // Ad error callback
                       openScienceActivity(view);
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {

                        // Interstitial ad is loaded and ready to be displayed
                        // Show the ad
                        interstitialAd.show();


                    }

                    @Override
                    public void onAdClicked(Ad ad) {

                        // Ad clicked callback
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        // Ad impression logged callback
                    }
                };

                interstitialAd.loadAd(
                        interstitialAd.buildLoadAdConfig()
                                .withAdListener(interstitialAdListener)
                                .build());
            } else {
                openScienceActivity(view);
            }

        }
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
    /**
     * Turns the card id sub1 to sub10 into the matching "sub" string. An unmatched id sends no
     * "sub" extra. The current category is passed on under the lowercase key.
     */
    public void openMcqActivity(View view){
        Intent intent = new Intent(this,Mcq_Questions_Activity.class);
        if(view.getId()==R.id.sub1)
            intent.putExtra("sub","sub1");
        else if (view.getId()==R.id.sub2)
            intent.putExtra("sub","sub2");
        else if (view.getId()==R.id.sub3)
            intent.putExtra("sub","sub3");
        else if (view.getId()==R.id.sub4)
            intent.putExtra("sub","sub4");
        else if (view.getId()==R.id.sub5)
            intent.putExtra("sub","sub5");
        else if (view.getId()==R.id.sub6)
            intent.putExtra("sub","sub6");
        else if (view.getId()==R.id.sub7)
            intent.putExtra("sub","sub7");
        else if (view.getId()==R.id.sub8)
            intent.putExtra("sub","sub8");
        else if (view.getId()==R.id.sub9)
            intent.putExtra("sub","sub9");
        else if (view.getId()==R.id.sub10)
            intent.putExtra("sub","sub10");
        intent.putExtra("category",category);

        startActivity(intent);
    }
    /**
     * Opens PdfActivity with the tapped set and the fixed category "math", which PdfActivity uses
     * to choose math-12.pdf through math-21.pdf.
     */
    public void openMathActivity(View view){
        Intent intent = new Intent(SubCategoryActivity.this,PdfActivity.class);
        if(view.getId()==R.id.sub1)
            intent.putExtra("sub","sub1");
        else if (view.getId()==R.id.sub2)
            intent.putExtra("sub","sub2");
        else if (view.getId()==R.id.sub3)
            intent.putExtra("sub","sub3");
        else if (view.getId()==R.id.sub4)
            intent.putExtra("sub","sub4");
        else if (view.getId()==R.id.sub5)
            intent.putExtra("sub","sub5");
        else if (view.getId()==R.id.sub6)
            intent.putExtra("sub","sub6");
        else if (view.getId()==R.id.sub7)
            intent.putExtra("sub","sub7");
        else if (view.getId()==R.id.sub8)
            intent.putExtra("sub","sub8");
        else if (view.getId()==R.id.sub9)
            intent.putExtra("sub","sub9");
        else if (view.getId()==R.id.sub10)
            intent.putExtra("sub","sub10");
        intent.putExtra("category","math");

        startActivity(intent);
    }
    /**
     * Same id-to-set mapping as openMathActivity, but it sends "physics" so PdfActivity loads the
     * physics asset files.
     */
    public void openScienceActivity(View view){
        Intent intent = new Intent(SubCategoryActivity.this,PdfActivity.class);
        if(view.getId()==R.id.sub1)
            intent.putExtra("sub","sub1");
        else if (view.getId()==R.id.sub2)
            intent.putExtra("sub","sub2");
        else if (view.getId()==R.id.sub3)
            intent.putExtra("sub","sub3");
        else if (view.getId()==R.id.sub4)
            intent.putExtra("sub","sub4");
        else if (view.getId()==R.id.sub5)
            intent.putExtra("sub","sub5");
        else if (view.getId()==R.id.sub6)
            intent.putExtra("sub","sub6");
        else if (view.getId()==R.id.sub7)
            intent.putExtra("sub","sub7");
        else if (view.getId()==R.id.sub8)
            intent.putExtra("sub","sub8");
        else if (view.getId()==R.id.sub9)
            intent.putExtra("sub","sub9");
        else if (view.getId()==R.id.sub10)
            intent.putExtra("sub","sub10");
        intent.putExtra("category","physics");

        startActivity(intent);
    }


    @Override
    protected void onDestroy() {
        // Releases both ad objects before teardown. The null checks cover ads that were never
        // created.
        if (adView != null) {
            adView.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }
}
