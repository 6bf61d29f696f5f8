/*
 * Tests for the feedback form, which is opened from the main screen's feedback row. open() reaches
 * the form and keeps its data binding, send() fills in and submits it, and mail() unwraps what the
 * send started. The form and the activity come from SettingsTest's shared helpers, which idle the
 * main looper between clicks. The tests cover a blank message, how the options are ordered in the
 * mail body, deselecting an option, and the case where no mail app is installed.
 */
package com.dalratra.duplicatephotosremover;

import static com.dalratra.duplicatephotosremover.SettingsTest.clickOnMain;
import static com.dalratra.duplicatephotosremover.SettingsTest.idle;
import static com.dalratra.duplicatephotosremover.SettingsTest.shown;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding.FeedbackBinding;
import com.dalratra.duplicatephotosremover.view.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Issue 6: the feedback form, reached from the main screen's feedback row. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    private MainActivity main;
    private FeedbackBinding form;

    /**
     * Must run first. It sets main and form, which send() and mail() both use.
     */
    private void open() {
        main = clickOnMain(R.id.layout_feedback);
        form = DataBindingUtil.getBinding(shown(main).requireView());
    }

    private void send(String message, View... options) {
        for (View option : options) {
            // Option clicks toggle, so passing the same view twice leaves it unselected.
            option.performClick();
            // Idling after each click lets the selection settle before the next click.
            idle();
        }
        form.messageInput.setText(message);
        form.sendButton.performClick();
        idle();
    }

    /** The e-mail intent inside the chooser that send started. */
    private Intent mail() {
        // Takes the next started activity from the shadow's queue. It is null when the send
        // started nothing.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
    }

    @Test
    public void blankSendShowsErrorAndStartsNothing() {
        open();
        // A message of only spaces counts as blank, just like an empty one.
        send("   ");
        assertEquals(main.getString(R.string.invalid_feedback), form.messageInput.getError().toString());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void twoOptionsAndMessageMailedThroughChooser() {
        open();
        // Chosen out of order: the body lists them in the form's order.
        send("Great app", form.option3.rootLayout, form.option1.rootLayout);
        Intent mail = mail();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("message/rfc822", mail.getType());
        assertArrayEquals(new String[]{"feedback@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Feedback - Duplicate Photos Remover", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // The body is built as each selected label followed by " \n\n", in the form's order, then
        // "\n\n Detailed feedback:\n\n " and the message. Here that is "Improve design \n\n" +
        // "Improve functionality \n\n" + "\n\n Detailed feedback:\n\n Great app".
        assertEquals("Improve design \n\nImprove functionality \n\n\n\n Detailed feedback:\n\n Great app",
                mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void deselectedOptionCountsAsNoneAndMissingMailAppToasts() {
        open();
        // Clicked twice, the option ends up off. With no option and no message the form is
        // refused.
        send("", form.option2.rootLayout, form.option2.rootLayout);
        assertFalse(form.option2.rootLayout.isSelected());
        assertEquals(main.getString(R.string.invalid_feedback), form.messageInput.getError().toString());
        assertNull(shadowOf(main).getNextStartedActivity());

        // With activity checking on, starting an intent that nothing resolves fails, which sends
        // the app down its no-mail-app path.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // A single option with an empty message passes the check, so this time the send is
        // attempted.
        send("", form.option4.rootLayout);
        assertEquals(main.getString(R.string.no_email_app_installed), ShadowToast.getTextOfLatestToast());
    }
}
