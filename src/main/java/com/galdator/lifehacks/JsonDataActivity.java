/*
 * Shows one category's text entries from the bundled data.json in a horizontal carousel and lets
 * the user share the centred entry as plain text or as an image of a card. init reads the intent
 * extras, parses the JSON, takes the array keyed by position plus one and fills itemArrayList;
 * setAdapter then wires the carousel and the share button. Sharing opens a dialog: its text option
 * sends the entry directly, and its card option shows an alert whose share button hands the card
 * view to captureScreenshot. That method draws the view into a bitmap, writes it to the media dir
 * and shares it through a FileProvider URI. itemArrayList and the layout manager's centre position
 * are read by both the adapter and the share handlers.
 */
package com.galdator.lifehacks;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.azoft.carousellayoutmanager.CarouselLayoutManager;
import com.azoft.carousellayoutmanager.CarouselZoomPostLayoutListener;
import com.azoft.carousellayoutmanager.CenterScrollListener;
import com.galdator.lifehacks.adapter.JsonDataAdapter;
import com.galdator.lifehacks.databinding.ActivityJsonDataBinding;
import com.galdator.lifehacks.databinding.ShareDialogBinding;
import com.galdator.lifehacks.databinding.ShareLayoutBinding;
import com.galdator.lifehacks.utills.AppConstants;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonDataActivity extends AppCompatActivity {
    ActivityJsonDataBinding binding;
    Context context;
    /**
     * Zero-based index from the intent extra, defaulting to 0; the JSON key used is this plus one.
     */
    int position;
    String title;
    /**
     * Drawable resource id for the screen background; 0 when the extra is absent, which leaves no
     * background.
     */
    int images;
    ArrayList<String>itemArrayList;
    JSONArray array;
    JsonDataAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_json_data);
        context=this;
        init();
    }

    private void init() {
        itemArrayList = new ArrayList<>();
         position = getIntent().getIntExtra("position",0);
         title = getIntent().getStringExtra("name");
         images = getIntent().getIntExtra("images",0);
        binding.relative.setBackgroundResource(images);
        binding.toolBarText.setText(title);
        binding.toolImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar image goes back through onSupportNavigateUp, which calls
                // onBackPressed.
                onSupportNavigateUp();
            }
        });

        try {
            JSONObject obj = new JSONObject(readJSONFromAssest());
            // Keys are strings, so position 0 reads the array under the key 1; a missing key
            // throws JSONException, which is caught and leaves the list empty.
            array = obj.getJSONArray(String.valueOf(position + 1));
            Log.d("init", "init: array"+array.length());
            for(int i=0;i<array.length();i++){
                // getString turns non-string elements such as numbers into their text form.
                itemArrayList.add(array.getString(i));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
      // Runs even after a parse failure, so the carousel can be bound to an empty list.
      setAdapter();
    }

    private void setAdapter() {
        // The zoom listener scales each card by its distance from the centre item.
        final CarouselLayoutManager layoutManager=new CarouselLayoutManager(RecyclerView.HORIZONTAL);
        layoutManager.setMaxVisibleItems(2);
        layoutManager.setPostLayoutListener(new CarouselZoomPostLayoutListener());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setHasFixedSize(true);
        adapter=new JsonDataAdapter(this,itemArrayList);
        binding.recyclerView.setAdapter(adapter);
        // CenterScrollListener settles scrolling on an item, so getCenterItemPosition matches the
        // card the user sees.
        binding.recyclerView.addOnScrollListener(new CenterScrollListener());
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // Lets the scaled neighbouring cards draw past the RecyclerView's bounds.
        binding.recyclerView.setClipChildren(false);    //SHOW CARD EDGES

        binding.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on every tap of the share button.
                ShareDialogBinding dBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.share_dialog, null, false);
                final Dialog dialog = new Dialog(context);
                dialog.setContentView(dBinding.getRoot());
                dialog.setCancelable(true);
                // A transparent window background lets the dialog layout's own shape show.
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
               dBinding.shareText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        sendIntent.setType("text/plain");
                        // The centred entry is sent as plain text; the list must not be empty, or
                        // get throws.
                        sendIntent.putExtra(Intent.EXTRA_TEXT, itemArrayList.get(layoutManager.getCenterItemPosition()));
                        startActivity(Intent.createChooser(sendIntent, getResources().getString(R.string.share_using)));
                               dialog.dismiss();
                    }
                });
                dBinding.shareCard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(JsonDataActivity.this);
                        final ShareLayoutBinding shareLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.share_layout, null, false);
                        builder.setView(shareLayoutBinding.getRoot());
                        final AlertDialog alertDialog = builder.create();
                        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        alertDialog.show();
                        // Set after show, so the card that gets captured holds the centred entry.
                        shareLayoutBinding.textThought.setText(itemArrayList.get(layoutManager.getCenterItemPosition()));
                        shareLayoutBinding.share.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // Captured before the dialogs are dismissed, while the card is
                                // still laid out and has a width and height.
                                captureScreenshot(shareLayoutBinding.cardView);
                                alertDialog.dismiss();
                                dialog.dismiss();
                            }
                        });

                        alertDialog.show();
                    }
                });
                dialog.show();
            }
        });
    }
    /**
     * Any failure is printed and nothing is shared; a missing share target gets a toast instead.
     */
    public void captureScreenshot(View view) {
        try {
            // The view must already be measured, since createBitmap throws on a zero width or
            // height and the outer catch swallows it.
            Bitmap bitmap = getBitmapFromView(view,view.getHeight(),view.getWidth());
            // The file name is fixed, so each capture overwrites the previous image in the media
            // dir.
            File file = new File(AppConstants.getMediaDir(getApplicationContext()), "MetalScreenShot"+".jpg");

            FileOutputStream fileOutputStream;
                // Only FileNotFoundException is caught here; other IOExceptions from compress,
                // flush or close go to the outer catch.
                try {
                    fileOutputStream = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }

             // The authority must match a provider declared for the app, and getUriForFile throws
             // IllegalArgumentException if the media dir is not among that provider's configured
             // paths.
             Uri imageUri = FileProvider.getUriForFile(getApplicationContext(), "com.galdator.lifehacks.provider", file);

             Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("image/*");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "");
            shareIntent.putExtra(Intent.EXTRA_TEXT, "");
            // The image goes through EXTRA_STREAM as a content URI, not as a file path.
            shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);

            try {
                startActivity(Intent.createChooser(shareIntent, "Share Screenshot"));
            } catch (ActivityNotFoundException e) {
                Toast.makeText(getApplicationContext(), "No App Available", Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Note the argument order h then w; the bitmap is created as w by h in ARGB_8888. The view's
     * background, or white when it has none, is drawn first and then the view itself on top.
     */
    private Bitmap getBitmapFromView(View v, int h, int w) {
        Bitmap bitmap = Bitmap.createBitmap(w, h,Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bitmap);
        Drawable background = v.getBackground();
        if (background != null) {
            background.draw(c);
        } else {
            c.drawColor(getResources().getColor(R.color.white));
        }
        v.draw(c);
        return bitmap;
    }


    /**
     * Sizes the buffer from available(), fills it with a single read and decodes it as UTF-8;
     * returns null if the asset cannot be opened or read.
     */
    private String readJSONFromAssest() {
        String json=null;
        try {
             InputStream inputStream = getAssets().open("data.json");
            int size= inputStream.available();
            byte[] buffer=new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            json = new String(buffer,"UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return json;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // onBackPressed finishes the activity before the superclass handling runs.
        onBackPressed();
        return super.onSupportNavigateUp();
    }
}
