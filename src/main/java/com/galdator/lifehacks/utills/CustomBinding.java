/*
 * Data-binding adapter that lets layouts load an integer drawable into an ImageView through Glide.
 */
package com.galdator.lifehacks.utills;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;

public class CustomBinding {

    @BindingAdapter("android:intDrawable")
    public static void setImageDrawable(ImageView view, int draw) {
        Glide.with(view.getContext()).load(draw).into(view);
    }
}
