/*
 * Stand-in for the "nothing found" screen of the Album library (com.yanzhenjie.album), whose
 * served build (2.1.3) rests on the old android.support libraries that this androidx build cannot
 * link. The album screens start it, with their own extras, when the device holds no picture or
 * video to choose.
 */
package com.yanzhenjie.album.app.album;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/** Says that there is nothing to choose; its button (or back) returns to the caller. */
public class NullActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean videos = getIntent().getIntExtra("KEY_INPUT_FUNCTION", 0) == 1;
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        TextView message = new TextView(this);
        message.setGravity(Gravity.CENTER);
        message.setText(videos ? "No videos found" : "No pictures found");
        root.addView(message);
        Button back = new Button(this);
        back.setText(android.R.string.ok);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        root.addView(back);
        setContentView(root);
    }
}
