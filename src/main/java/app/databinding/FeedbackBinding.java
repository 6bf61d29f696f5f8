/*
 * Exposes the feedback screen's message input and send button, five nested bindings (four
 * AbstractTitleBinding options and one SelectableItemBinding), and a fragment variable that a
 * concrete subclass applies through setFragment.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.dalratra.duplicatephotosremover.view.feedback.FeedbackFragment;

public abstract class FeedbackBinding extends ViewDataBinding {
  /**
   * Not final, because the value is replaced through setFragment rather than fixed at
   * construction.
   */
  public FeedbackFragment fragment;

  public final AppCompatEditText messageInput;

  public final AppCompatButton sendButton;

  public final AbstractTitleBinding option1;

  public final AbstractTitleBinding option2;

  public final AbstractTitleBinding option3;

  public final AbstractTitleBinding option4;

  public final SelectableItemBinding selectableItem;

  public FeedbackBinding(Object _bindingComponent, View _root,
      AppCompatButton sendButton, AppCompatEditText messageInput, AbstractTitleBinding option1,
      AbstractTitleBinding option2, AbstractTitleBinding option3, AbstractTitleBinding option4,
      SelectableItemBinding selectableItem) {
    // Reserves five observable local-field slots, where the other bindings in this package reserve
    // none.
    super(_bindingComponent, _root, 5);
    this.sendButton = sendButton;
    this.messageInput = messageInput;
    this.option1 = option1;
    this.option2 = option2;
    this.option3 = option3;
    this.option4 = option4;
    this.selectableItem = selectableItem;
  }

  public abstract void setFragment(FeedbackFragment fragment);
}
