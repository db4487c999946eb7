/*
 * Runs a multiple-choice quiz over one set of questions. onCreate reads the set named by the "sub"
 * extra from the asset mcq.json. showQuestion fills the question text and the four option buttons
 * for the current index. optionClick judges the tapped button against the stored answer, and
 * nextClick moves on until the set runs out, then closes the screen. The index field is the shared
 * position that all three read.
 */
package com.telvenex.exampreparation;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

public class Mcq_Questions_Activity extends AppCompatActivity {
    TextView tvQuestion, tvResult;
    Button[] options;
    String category;
    // each question: its text, four options, and the index of the right option
    JSONArray questions;
    int index = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mcq_questions);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle(getResources().getString(R.string.mcq));
        toolbar.setTitleTextColor(Color.WHITE);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The toolbar's back arrow just closes this screen, the same as leaving the quiz early.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The "sub" extra is the key of a top-level array in mcq.json; if that key is absent,
        // getJSONArray throws and onCreate fails with IllegalStateException.
        category = getIntent().getStringExtra("sub");

        tvQuestion = findViewById(R.id.tv_question);
        tvResult = findViewById(R.id.tv_result);
        options = new Button[]{findViewById(R.id.option1), findViewById(R.id.option2),
                findViewById(R.id.option3), findViewById(R.id.option4)};

        try (InputStream in = getAssets().open("mcq.json")) {
            // With the "\A" delimiter, Scanner returns the entire stream as one token, which is
            // the whole file's text.
            questions = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next()).getJSONArray(category);
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("mcq.json has no set " + category, e);
        }
        showQuestion();
    }

    private void showQuestion() {
        // Each question is an array laid out as [question, option 1 to 4, answer index], so
        // position 0 is the text and positions 1 to 4 feed the four buttons in order.
        JSONArray question = questions.optJSONArray(index);
        tvQuestion.setText(question.optString(0));
        for (int i = 0; i < options.length; i++) {
            options[i].setText(question.optString(i + 1));
        }
        // Clears the previous verdict so each new question starts blank.
        tvResult.setText("");
    }

    public void optionClick(View view) {
        JSONArray question = questions.optJSONArray(index);
        // Position 5 holds the zero-based index of the right button; for example, 1 means
        // options[1], and its text sits at position 1 + 1 = 2.
        int answer = question.optInt(5);
        // Compares by view identity, so any view other than the matching button counts as wrong.
        // Taps are not locked, so a later tap overwrites the verdict.
        if (view == options[answer]) {
            tvResult.setText("Correct");
        } else {
            tvResult.setText("Wrong, the right answer is " + question.optString(answer + 1));
        }
    }

    public void nextClick(View view) {
        // The index advances before the bound check, so showQuestion never reads past the array.
        // With two questions, index 0 to 1 shows the second, and 1 to 2 finishes the screen.
        index++;
        if (index < questions.length()) {
            showQuestion();
        } else {
            finish();
        }
    }
}
