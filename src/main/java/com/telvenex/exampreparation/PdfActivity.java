/*
 * Displays one bundled PDF of questions and answers, chosen by two intent extras, under a toolbar
 * and above a banner ad. The "category" extra picks the subject (math or physics) and the title,
 * and the "sub" extra picks one of ten asset files for that subject. The banner is created and
 * loaded in onCreate and destroyed in onDestroy. The toolbar's navigation button closes the screen
 * with finish().
 */
package com.telvenex.exampreparation;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.github.barteksc.pdfviewer.PDFView;

public class PdfActivity extends AppCompatActivity {
    /**
     * Filled in onCreate from the layout, then given the chosen asset to render.
     */
    PDFView pdfView;
    /**
     * Holds the "sub" extra (sub1 to sub10), not the "category" extra, despite its name.
     */
    String category;
    /**
     * Holds the "category" extra, which decides the subject branch and the title.
     */
    String mainCategory;

    /**
     * Kept as a field so onDestroy can release the banner created in onCreate.
     */
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf);
        // The placement id comes from a string resource. The view is added to the container before
        // loadAd so it has a place to render once the ad arrives.
        adView = new AdView(this, getString(R.string.fb_banner_ads), AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer= findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(adView);
        adView.loadAd();
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        // getSupportActionBar only returns the toolbar after setSupportActionBar above has run, so
        // these calls must stay after it.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The keys "sub" and "category" must match the extras that SubCategoryActivity puts on the
        // intent.
        category = getIntent().getStringExtra("sub");
        mainCategory = getIntent().getStringExtra("category");

        pdfView = findViewById(R.id.pdfView);

        // Matching ignores case, so "Math" also selects this branch. A subject that matches
        // neither branch leaves the title unchanged and loads no PDF.
        if (mainCategory.equalsIgnoreCase("math")) {

            setTitle("Math Q and A");
            // Set N maps to math-(N+11).pdf: sub1 loads math-12.pdf and sub10 loads math-21.pdf. A
            // value outside sub1 to sub10 loads nothing.
            if (category.equalsIgnoreCase("sub1")){
                pdfView.fromAsset("math-12.pdf")
                        .load();
            }
            else if (category.equalsIgnoreCase("sub2")){
                pdfView.fromAsset("math-13.pdf")
                        .load();
            }else if (category.equalsIgnoreCase("sub3")){
                pdfView.fromAsset("math-14.pdf")
                        .load();
            }else if (category.equalsIgnoreCase("sub4")){
                pdfView.fromAsset("math-15.pdf")
                        .load();
            }else if (category.equalsIgnoreCase("sub5")){
                pdfView.fromAsset("math-16.pdf")
                        .load();
            }else if (category.equalsIgnoreCase("sub6")){
                pdfView.fromAsset("math-17.pdf")
                        .load();
            }else if (category.equalsIgnoreCase("sub7")){
                pdfView.fromAsset("math-18.pdf")
                        .load();
            }else if (category.equalsIgnoreCase("sub8")){
                pdfView.fromAsset("math-19.pdf")
                        .load();
            }else if (category.equalsIgnoreCase("sub9")){
                pdfView.fromAsset("math-20.pdf")
                        .load();
            }else if (category.equalsIgnoreCase("sub10")){
                pdfView.fromAsset("math-21.pdf")
                        .load();
            }

        }
        else if (mainCategory.equalsIgnoreCase("physics")) {
            // The physics subject is titled "Science Q and A" and uses the same numbering as the
            // math branch, so sub3 loads physics-14.pdf.
            setTitle("Science Q and A");
            if (category.equalsIgnoreCase("sub1")){
                pdfView.fromAsset("physics-12.pdf")
                        .load();
            }
            else if (category.equalsIgnoreCase("sub2")){
                pdfView.fromAsset("physics-13.pdf")
                        .load();
            }else if (category.equalsIgnoreCase("sub3")){
                pdfView.fromAsset("physics-14.pdf")
                        .load();
            }else if (category.equalsIgnoreCase("sub4")){
                pdfView.fromAsset("physics-15.pdf")
                        .load();
            }else if (category.equalsIgnoreCase("sub5")){
                pdfView.fromAsset("physics-16.pdf")
                        .load();
            }else if (category.equalsIgnoreCase("sub6")){
                pdfView.fromAsset("physics-17.pdf")
                        .load();
            }else if (category.equalsIgnoreCase("sub7")){
                pdfView.fromAsset("physics-18.pdf")
                        .load();
            }else if (category.equalsIgnoreCase("sub8")){
                pdfView.fromAsset("physics-19.pdf")
                        .load();
            }else if (category.equalsIgnoreCase("sub9")){
                pdfView.fromAsset("physics-20.pdf")
                        .load();
            }else if (category.equalsIgnoreCase("sub10")){
                pdfView.fromAsset("physics-21.pdf")
                        .load();
            }

        }
    }
    private void toolbartitle(){
        if (mainCategory.equalsIgnoreCase("mcq")){
            setTitle(getResources().getString(R.string.mcq));
        }
        else if (mainCategory.equalsIgnoreCase("math")){
            setTitle(getResources().getString(R.string.math));
        }
        else if (mainCategory.equalsIgnoreCase("physics")){
            setTitle(getResources().getString(R.string.physic));
        }

    }

    @Override
    protected void onDestroy() {
        // Releases the banner before the activity is torn down. The null check covers an activity
        // destroyed before the banner was assigned.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
