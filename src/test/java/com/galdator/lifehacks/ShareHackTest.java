/*
 * Checks sharing a hack from the carousel screen. It opens the first category from the main list,
 * scrolls the carousel so the third card is centred, and reads that card's text. The hack is then
 * shared twice: once as plain text, and once as a card image that is written to the media folder
 * and served through the app's content provider. pick drives the share menu and sent unwraps what
 * reached the chooser, so each share is checked by the intent it produced.
 */
package com.galdator.lifehacks;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdator.lifehacks.utills.AppConstants;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

public class ShareHackTest extends AppTestSupport {

    /**
     * Opens the share menu, taps the given option, then drains the main looper so that whatever
     * the option opens is shown. It returns the latest dialog, which for the card option is the
     * card preview.
     */
    private static Dialog pick(JsonDataActivity a, int option) {
        a.findViewById(R.id.share).performClick();
        ShadowDialog.getLatestDialog().findViewById(option).performClick();
        idleMainLooper();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Each share must go through a system chooser; the intent that actually carries the content
     * sits inside it as EXTRA_INTENT.
     */
    private static Intent sent(JsonDataActivity a) {
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void shareCentredHackAsTextAndAsCard() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RecyclerView) main.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0).itemView.performClick();
        JsonDataActivity a = Robolectric.buildActivity(JsonDataActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView cards = a.findViewById(R.id.recyclerView);
        // Scrolls two card widths less 10 pixels, so card 2 stops just short of centre: with
        // 300-pixel cards the list moves 590 pixels.
        cards.scrollBy(2 * cards.getChildAt(0).getWidth() - 10, 0);
        // Lets the scroll and any pending layout finish before card 2's view holder is read.
        idleMainLooper();
        String hack = ((TextView) cards.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.txtData))
                .getText().toString();

        pick(a, R.id.shareText);
        Intent text = sent(a);
        assertEquals(Intent.ACTION_SEND, text.getAction());
        assertEquals("text/plain", text.getType());
        assertEquals(hack, text.getStringExtra(Intent.EXTRA_TEXT));

        Dialog card = pick(a, R.id.shareCard);
        assertEquals(hack, ((TextView) card.findViewById(R.id.textThought)).getText().toString());
        card.findViewById(R.id.share).performClick();
        Intent image = sent(a);
        Uri uri = image.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals("com.galdator.lifehacks.provider", uri.getAuthority());
        // The card is expected on disk as MetalScreenShot.jpg in the media folder; byte 1 being
        // 0xD8 is the second byte of the JPEG start-of-image marker.
        byte[] jpeg = Files.readAllBytes(new File(AppConstants.getMediaDir(a), "MetalScreenShot.jpg").toPath());
        assertEquals((byte) 0xD8, jpeg[1]);
        // The content URI must serve exactly the bytes of that file.
        assertArrayEquals(jpeg, a.getContentResolver().openInputStream(uri).readAllBytes());
    }
}
