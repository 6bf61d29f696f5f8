/*
 * Base binding for a photo list row that holds the checkbox, thumbnail, name, count, size and
 * divider views plus the MediaStoreFile shown in them. The subclass reads photoItem when it
 * rebinds, so change the item through setPhotoItem and not by writing the field directly.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import com.dalratra.duplicatephotosremover.model.data.aide.MediaStoreFile;

public abstract class AbstractPhotoItemBinding extends ViewDataBinding {
    public MediaStoreFile photoItem;
    public final AppCompatCheckBox selectedCheckBox;
    public final ShapeableImageView photoView;
    public final AppCompatTextView nameText;
    public final AppCompatTextView countText;
    public final AppCompatTextView sizeText;
    public final View dividerView;

    public AbstractPhotoItemBinding(Object _bindingComponent, View _root, AppCompatCheckBox cbSelected, ShapeableImageView ivPhoto, AppCompatTextView tvPhotoName, AppCompatTextView tvPhotoCount, AppCompatTextView tvSize, View viewDivider) {
        // There are zero observable local fields, so changes reach the binding only through the
        // setter and never through observation.
        super(_bindingComponent, _root, 0);
        this.selectedCheckBox = cbSelected;
        this.photoView = ivPhoto;
        this.nameText = tvPhotoName;
        this.countText = tvPhotoCount;
        this.sizeText = tvSize;
        this.dividerView = viewDivider;
    }

    public abstract void setPhotoItem(MediaStoreFile item);
}
