package com.galdator.lifehacks;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the forum screens: onCreate binds the layout, sets up the action bar and then runs the
 * screen's init. Buttons whose click the layout routes here reach the subclass's onClick.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setBinding runs first because init in the subclasses reads the binding it creates.
        setBinding();
        setToolbar();
        init();
    }

    public abstract void setBinding();

    public abstract void setToolbar();

    public abstract void init();

    public void setToolbarBack(boolean isBack) {
        ActionBar actionBar = getSupportActionBar();
        // With no action bar, e.g. under a NoActionBar theme, both setters do nothing.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(isBack);
        }
    }

    public void setToolbarTitle(String title) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up goes through onBackPressed so an override there, like CommentActivity's result, also
        // runs for the arrow.
        onBackPressed();
        return true;
    }
}
