/*
 * Opens a category of the exam material. categoryClick starts SubCategoryActivity and passes the
 * clicked view's tag as the "Category" extra, so each launcher button's tag names the category it
 * opens.
 */
package com.telvenex.exampreparation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    public void categoryClick(View view) {
        Intent intent = new Intent(MainActivity.this, SubCategoryActivity.class);
        // The tag is cast to String, so any view wired to this handler must carry a String tag or
        // none at all.
        intent.putExtra("Category", (String) view.getTag());
        startActivity(intent);
    }
}
