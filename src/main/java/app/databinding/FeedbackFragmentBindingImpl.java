/*
 * Backs the feedback screen: it wires a toolbar include, four item_feedback option rows, a message
 * field and a send button into FeedbackBinding's fields. The constructor maps the inflated views
 * into slots, links the includes to this binding and marks it dirty. executeBindings then sets the
 * send listener, the option titles and the toolbar label, and forwards to the includes. A tap on
 * send reaches onClick through sendClickHandler, which reads the fragment given to setFragment,
 * checks for a message or a selected option, and builds an e-mail body from the view model's four
 * flags and the typed text.
 */
package app.databinding;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;

import com.dalratra.duplicatephotosremover.R;
import com.dalratra.duplicatephotosremover.view.feedback.FeedbackFragment;
import com.dalratra.duplicatephotosremover.viewmodel.feedback.FeedbackViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class FeedbackFragmentBindingImpl extends FeedbackBinding implements ClickHandler.ClickCallback {

    /**
     * Include table for 13 binding slots: slot 0 holds the toolbar include in slot 3, and slot 1
     * holds four item_feedback includes in slots 4 to 7.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of the image, text and edit views to slots 8 to 12 of the bindings array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Created once in the constructor with this binding as its callback and id 1; attached to
     * sendButton on the first executeBindings pass.
     */
    @Nullable
    public final ClickHandler sendClickHandler;
    /**
     * Bit set of pending work: 0x40 requests the one-time view setup and 0x20 is raised by
     * setFragment. Starting at -1 marks every bit dirty until the constructor's invalidateAll
     * narrows it to 0x40.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new int[]{3},
                new int[]{R.layout.layout_toolbar},
                new String[]{"layout_toolbar"});
        sIncludes.setIncludes(1, new int[]{4, 5, 6, 7},
                new int[]{R.layout.item_feedback, R.layout.item_feedback,
                        R.layout.item_feedback, R.layout.item_feedback},
                new String[]{"item_feedback", "item_feedback", "item_feedback",
                        "item_feedback"});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_feedback, 8);
        sViewsWithIds.put(R.id.tv_feedback, 9);
        sViewsWithIds.put(R.id.how_we_can_improve, 10);
        sViewsWithIds.put(R.id.tv_care_to_share, 11);
        sViewsWithIds.put(R.id.et_feedback, 12);
    }

    public FeedbackFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and returns a 13-slot array, placing tagged views,
        // included bindings and id-matched views at the indices the two static tables give.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes,
                sViewsWithIds));
    }

    private FeedbackFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
                                        Object[] bindings) {
        // Slot 2 is the send button, slot 12 the message input, slots 4 to 7 the option rows and
        // slot 3 the toolbar; a cast throws ClassCastException if the layout puts another type in
        // a slot.
        super(bindingComponent, root, (AppCompatButton) bindings[2],
                (AppCompatEditText) bindings[12], (AbstractTitleBinding) bindings[4],
                (AbstractTitleBinding) bindings[5], (AbstractTitleBinding) bindings[6],
                (AbstractTitleBinding) bindings[7], (SelectableItemBinding) bindings[3]);
        final AppCompatTextView tvFeedback4 = (AppCompatTextView) bindings[10];
        final AppCompatImageView ivFeedback5 = (AppCompatImageView) bindings[8];
        final AppCompatTextView tvCareToShare6 = (AppCompatTextView) bindings[11];
        final AppCompatTextView tvFeedback7 = (AppCompatTextView) bindings[9];
        this.sendButton.setTag(null);
        // Each of the five includes gets this binding as its container, so rebind requests from
        // the child are routed to this one.
        final ViewDataBinding viewDataBinding = this.option1;
        if (viewDataBinding != null) {
            viewDataBinding.mContainingBinding = this;
        }
        final ViewDataBinding viewDataBinding2 = this.option2;
        if (viewDataBinding2 != null) {
            viewDataBinding2.mContainingBinding = this;
        }
        final ViewDataBinding viewDataBinding3 = this.option3;
        if (viewDataBinding3 != null) {
            viewDataBinding3.mContainingBinding = this;
        }
        final ViewDataBinding viewDataBinding4 = this.option4;
        if (viewDataBinding4 != null) {
            viewDataBinding4.mContainingBinding = this;
        }
        final ViewDataBinding viewDataBinding5 = this.selectableItem;
        if (viewDataBinding5 != null) {
            viewDataBinding5.mContainingBinding = this;
        }
        final ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        final ConstraintLayout dataBinding = (ConstraintLayout) bindings[1];
        dataBinding.setTag(null);
        // Registering under R.id.dataBinding lets the data binding utilities find this binding
        // from its root view.
        root.setTag(R.id.dataBinding, this);
        // Built before invalidateAll so the listener exists when the first pass attaches it.
        this.sendClickHandler = new ClickHandler(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only the 0x40 bit guards this block: after invalidateAll sets the flags to 64, the first
        // pass sets the listener, the four titles and the toolbar label, and passes with flags 0
        // or 0x20 skip it.
        if ((dirtyFlags & 0x40L) != 0) {
            final AppCompatButton appCompatButton = this.sendButton;
            appCompatButton.setOnClickListener(this.sendClickHandler);
            this.option1.setTitle(this.mRoot.getResources().getString(R.string.improve_design));
            this.option2.setTitle(this.mRoot.getResources().getString(R.string.improve_experience));
            this.option3.setTitle(this.mRoot.getResources().getString(R.string.improve_functionality));
            this.option4.setTitle(this.mRoot.getResources().getString(R.string.improve_performance));
            this.selectableItem.setSelected(Boolean.TRUE);
            this.selectableItem.setLabel(this.mRoot.getResources().getString(R.string.feedback));
        }
        // The includes are flushed on every pass, whether or not this binding had dirty bits.
        this.selectableItem.executePendingBindings();
        this.option1.executePendingBindings();
        this.option2.executePendingBindings();
        this.option3.executePendingBindings();
        this.option4.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true at the first hit, checking this binding's own flags and then each of
            // the five includes in the order shown.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.selectableItem.hasPendingBindings()) {
            return true;
        }
        if (this.option1.hasPendingBindings()) {
            return true;
        }
        if (this.option2.hasPendingBindings()) {
            return true;
        }
        if (this.option3.hasPendingBindings()) {
            return true;
        }
        if (this.option4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 64 is 0x40, the only bit executeBindings tests; any earlier bits are replaced, not
            // merged.
            this.mDirtyFlags = 64L;
        }
        this.selectableItem.invalidateAll();
        this.option1.invalidateAll();
        this.option2.invalidateAll();
        this.option3.invalidateAll();
        this.option4.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final void setFragment(@Nullable final FeedbackFragment feedbackFragment) {
        // onClick reads this field directly, so the fragment is usable from the next tap even
        // before a rebind runs.
        this.fragment = feedbackFragment;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        this.requestRebind();
    }

    // Validates the form and hands the collected feedback to an e-mail app.
    @Override
    public final void onClick(final int n) {
        // With no fragment set, the tap does nothing.
        final FeedbackFragment fragment = this.fragment;
        if (fragment != null) {
            final FeedbackFragment feedbackFragment = fragment;
            final FeedbackBinding binding = fragment.binding;
            if (binding != null) {
                boolean valid = true;
                // The trimmed text is tested, as below, so a message of only spaces counts as empty.
                final boolean empty = TextUtils.isEmpty(StringsKt.trim(binding.messageInput.getText()));
                // Validation reads the selected state of each option row's root layout, while the
                // e-mail body below is built from the view model flags.
                final boolean selected = binding.option1.rootLayout.isSelected();
                final boolean selected2 = binding.option2.rootLayout.isSelected();
                final boolean selected3 = binding.option3.rootLayout.isSelected();
                final boolean selected4 = binding.option4.rootLayout.isSelected();
                // Either a written message or at least one selected option is required.
                if (empty && !selected && !selected2 && !selected3 && !selected4) {
                    valid = false;
                    binding.messageInput.setError(feedbackFragment.getString(R.string.invalid_feedback));
                }
                // When validation fails, the error shows on the message field and the method ends
                // without building or sending anything.
                if (valid) {
                    final StringBuilder sb = new StringBuilder();
                    final FeedbackViewModel feedbackViewModel = feedbackFragment.getFeedbackViewModel();
                    // A null LiveData value is treated like false, so that option adds nothing.
                    final Boolean b3 = feedbackViewModel.improveDesign.getValue();
                    // The flags are folded in the order design, experience, functionality,
                    // performance, and each true flag appends its title, a space and two line
                    // breaks. With design and performance true, s4 ends up holding those two
                    // titles in that order.
                    String s = "";
                    if (b3 != null) {
                        if (b3) {
                            s = feedbackFragment.getString(R.string.improve_design) + " \n\n";
                        }
                    }
                    final Boolean b4 = feedbackViewModel.improveExperience.getValue();
                    String s2 = s;
                    if (b4 != null) {
                        if (b4) {
                            s2 = new StringBuilder(s)
                                    .append(feedbackFragment.getString(R.string.improve_experience))
                                    .append(" \n\n").toString();
                        }
                    }
                    final Boolean b5 = feedbackViewModel.improveFunctionality.getValue();
                    String s3 = s2;
                    if (b5 != null) {
                        if (b5) {
                            s3 = new StringBuilder(s2)
                                    .append(feedbackFragment.getString(R.string.improve_functionality))
                                    .append(" \n\n").toString();
                        }
                    }
                    final Boolean b6 = feedbackViewModel.improvePerformance.getValue();
                    String s4 = s3;
                    if (b6 != null) {
                        if (b6) {
                            s4 = new StringBuilder(s3)
                                    .append(feedbackFragment.getString(R.string.improve_performance))
                                    .append(" \n\n").toString();
                        }
                    }
                    sb.append(s4);
                    final FeedbackBinding binding2 = feedbackFragment.binding;
                    if (binding2 != null) {
                        final Editable messageText = binding2.messageInput.getText();
                        // The blank-line separator, the heading and the message are added only
                        // when the trimmed text is non-empty; the message itself is appended
                        // untrimmed.
                        if (!TextUtils.isEmpty(messageText != null ? StringsKt.trim(messageText) : null)) {
                            sb.append("\n\n ");
                            sb.append(feedbackFragment.getString(R.string.detailed_feedback));
                            sb.append("\n\n ");
                            final FeedbackBinding binding3 = feedbackFragment.binding;
                            if (binding3 != null) {
                                sb.append(binding3.messageInput.getText());
                            } else {
                                // Intrinsics raises UninitializedPropertyAccessException for the
                                // unset binding, so the throw that follows is never reached.
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        // The intent asks for apps that handle message/rfc822, carries a
                        // one-address recipient array, and joins the feedback and app name strings
                        // with a dash for the subject.
                        final Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("message/rfc822");
                        intent.putExtra("android.intent.extra.EMAIL", new String[] { "feedback@mail.example" });
                        intent.putExtra("android.intent.extra.SUBJECT", feedbackFragment.getString(R.string.feedback) + " - " + feedbackFragment.getString(R.string.app_name));
                        intent.putExtra("android.intent.extra.TEXT", sb.toString());
                        // If no activity can handle the chooser, ActivityNotFoundException is
                        // caught and a toast reports that no e-mail app is installed.
                        try {
                            feedbackFragment.startActivity(Intent.createChooser(intent, feedbackFragment.getString(R.string.submit_feedback)));
                        }
                        catch (ActivityNotFoundException ex) {
                            feedbackFragment.showToast(feedbackFragment.getString(R.string.no_email_app_installed));
                        }
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
