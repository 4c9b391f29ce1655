package com.dordazo.island3;

import android.os.Bundle;
import android.widget.TextView;

import com.emulator.framework.base.BaseActivity;
import com.nostalgiaemulators.framework.ui.gamegallery.GameDescription;

/** Stand-in for the emulator's game screen (the emulator is not rebuilt): it shows the name of the game it is handed. */
public class GameActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView view = new TextView(this);
        view.setText(((GameDescription) getIntent().getSerializableExtra("game")).name);
        setContentView(view);
    }
}
