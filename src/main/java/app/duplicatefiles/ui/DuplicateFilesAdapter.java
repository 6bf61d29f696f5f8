/*
 * Drives a RecyclerView list that mixes group headers, held as Integer group numbers, with file
 * rows, held as MediaStoreFile. getItemViewType splits items by type, getLayoutId picks the
 * matching layout, and createHolder wraps the inflated binding in a GroupViewHolder or
 * FileViewHolder, whose bind looks the item up again in getCurrentList. File rows get the file
 * through data binding plus a formatted size, a Glide thumbnail and a selection checkbox; checkbox
 * changes and row clicks go out through the two callbacks. onViewRecycled clears both kinds of
 * holder so stale text, images and listeners do not carry over.
 */
package app.duplicatefiles.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalratra.duplicatephotosremover.R;

import java.math.BigInteger;

import app.base.BaseListAdapter;
import app.base.BaseViewHolder;
import app.databinding.AbstractGroupCountBinding;
import app.databinding.AbstractPhotoItemBinding;
import com.dalratra.duplicatephotosremover.model.data.aide.MediaStoreFile;
import org.apache.commons.io.FileUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import kotlin.jvm.functions.Function1;

public final class DuplicateFilesAdapter extends BaseListAdapter<ViewDataBinding, Object, BaseViewHolder<ViewDataBinding>> {
    /**
     * Used for the layout inflater and for Glide; a null context makes file rows throw in bind.
     */
    public final Context context;
    /**
     * Run by ItemCheckedListener after the file's isSelected flag has been updated.
     */
    public final Function1<MediaStoreFile, kotlin.Unit> onItemChecked;
    /**
     * Run by ItemClickListener with the clicked row's item.
     */
    public final Function1<MediaStoreFile, kotlin.Unit> onItemClicked;

    /**
     * Holder for header rows; its item is an Integer group number.
     */
    public final class GroupViewHolder extends BaseViewHolder<AbstractGroupCountBinding> {
        public final AbstractGroupCountBinding binding;

        public GroupViewHolder(AbstractGroupCountBinding binding) {
            super(binding);
            this.binding = binding;
        }

        @Override
        public final void bind(int position) {
            Object itemToBind = DuplicateFilesAdapter.this.getCurrentList().get(position);
            // A non-Integer item leaves the binding untouched.
            if (itemToBind instanceof Integer) {
                int intValue = ((Number) itemToBind).intValue();
                AbstractGroupCountBinding abstractGroupCountBinding = this.binding;
                abstractGroupCountBinding.setGroupNumber(intValue);
                abstractGroupCountBinding.executePendingBindings();
            }
        }
    }

    /**
     * Matches only file items; headers never count as the same item, so DiffUtil treats any header
     * change as a removal plus an insertion.
     */
    public static final class DiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback<Object> {
        @Override
        public final boolean areContentsTheSame(Object obj, Object obj2) {
            // Compared with MediaStoreFile.equals, so whatever that method covers decides whether
            // a kept row is rebound.
            if ((obj instanceof MediaStoreFile) && (obj2 instanceof MediaStoreFile)) {
                return kotlin.jvm.internal.Intrinsics.areEqual(obj, obj2);
            }
            return false;
        }

        @Override
        public final boolean areItemsTheSame(Object obj, Object obj2) {
            // Identity is the file's id, so a file whose other fields changed keeps its row and is
            // only rebound.
            if ((obj instanceof MediaStoreFile) && (obj2 instanceof MediaStoreFile) && ((MediaStoreFile) obj).id == ((MediaStoreFile) obj2).id) {
                return true;
            }
            return false;
        }
    }

    public final class FileViewHolder extends BaseViewHolder<AbstractPhotoItemBinding> {
        public final AbstractPhotoItemBinding binding;

        public FileViewHolder(AbstractPhotoItemBinding binding) {
            super(binding);
            this.binding = binding;
        }

        @Override
        public final void bind(int position) {
            AbstractPhotoItemBinding abstractPhotoItemBinding = this.binding;
            DuplicateFilesAdapter duplicateFilesAdapter = DuplicateFilesAdapter.this;
            // The item is read from the current list at bind time; anything other than a
            // MediaStoreFile leaves the row unbound.
            Object item = duplicateFilesAdapter.getCurrentList().get(position);
            if (item instanceof MediaStoreFile) {
                MediaStoreFile itemToBind = (MediaStoreFile) item;
                abstractPhotoItemBinding.setPhotoItem(itemToBind);
                abstractPhotoItemBinding.executePendingBindings();
                // Set before this item's listener is attached below, so showing the stored state
                // does not report a change for this item.
                abstractPhotoItemBinding.selectedCheckBox.setChecked(itemToBind.isSelected);
                TextView sizeText = abstractPhotoItemBinding.sizeText;
                long size = itemToBind.size;
                BigInteger oneKb = FileUtils.ONE_KB_BI;
                // Human-readable size in the largest unit that yields a non-zero whole amount
                BigInteger bytes = BigInteger.valueOf(size);
                BigInteger oneEb = FileUtils.ONE_EB_BI;
                // Units step by 1024 and each amount is truncated: 1536 bytes gives 1 KB, 5000000
                // bytes gives 4 MB, and 512 or 0 bytes fall through to the plain byte count.
                BigInteger exabytes = bytes.divide(oneEb);
                BigInteger zero = BigInteger.ZERO;
                String amount;
                String unit;
                if (exabytes.compareTo(zero) > 0) {
                    amount = String.valueOf(bytes.divide(oneEb));
                    unit = " EB";
                } else {
                    BigInteger onePb = FileUtils.ONE_PB_BI;
                    if (bytes.divide(onePb).compareTo(zero) > 0) {
                        amount = String.valueOf(bytes.divide(onePb));
                        unit = " PB";
                    } else {
                        BigInteger oneTb = FileUtils.ONE_TB_BI;
                        if (bytes.divide(oneTb).compareTo(zero) > 0) {
                            amount = String.valueOf(bytes.divide(oneTb));
                            unit = " TB";
                        } else {
                            BigInteger oneGb = FileUtils.ONE_GB_BI;
                            if (bytes.divide(oneGb).compareTo(zero) > 0) {
                                amount = String.valueOf(bytes.divide(oneGb));
                                unit = " GB";
                            } else {
                                BigInteger oneMb = FileUtils.ONE_MB_BI;
                                if (bytes.divide(oneMb).compareTo(zero) > 0) {
                                    amount = String.valueOf(bytes.divide(oneMb));
                                    unit = " MB";
                                } else {
                                    BigInteger kilobyte = FileUtils.ONE_KB_BI;
                                    if (bytes.divide(kilobyte).compareTo(zero) > 0) {
                                        amount = String.valueOf(bytes.divide(kilobyte));
                                        unit = " KB";
                                    } else {
                                        amount = String.valueOf(bytes);
                                        unit = " bytes";
                                    }
                                }
                            }
                        }
                    }
                }
                // No space is added here because every unit string starts with one.
                sizeText.setText(amount.concat(unit));
                Context context = duplicateFilesAdapter.context;
                // A null context ends in the NullPointerException below, after the checkbox and
                // size text are already set.
                if (context != null) {
                    RequestManager requestManager = Glide.with(context);
                    RequestOptions options = new RequestOptions().centerCrop();
                    // Glide.with returns a RequestManager shared by that context, so its default
                    // options are changed under its lock; centre cropping then applies to this
                    // load and to later ones from the same manager.
                    synchronized (requestManager) {
                        requestManager.applyDefaultRequestOptions(options);
                    }
                    Uri uri = itemToBind.uri;
                    // Loads the file's uri into the thumbnail view; Glide replaces any earlier
                    // request on that view.
                    requestManager.load(uri).into(abstractPhotoItemBinding.photoView);
                    // Both listeners capture this item, so each rebind installs new ones for the
                    // file now at this position.
                    abstractPhotoItemBinding.selectedCheckBox.setOnCheckedChangeListener(new ItemCheckedListener(duplicateFilesAdapter, item));
                    itemView.setOnClickListener(new ItemClickListener(duplicateFilesAdapter, item));
                    return;
                }
                throw new NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
            }
        }
    }

    /**
     * The two callbacks come in as the fragment's ItemSelectionHandler and OpenPreviewHandler and
     * are stored as plain Function1 fields.
     */
    public DuplicateFilesAdapter(Context context, ItemSelectionHandler onItemChecked, OpenPreviewHandler onItemClicked) {
        super(new DiffCallback());
        this.context = context;
        this.onItemChecked = onItemChecked;
        this.onItemClicked = onItemClicked;
    }

    @Override
    public final BaseViewHolder<ViewDataBinding> createHolder(ViewDataBinding binding) {
        // Any binding that is not a group header is taken to be a file row; another binding type
        // fails the cast.
        if (binding instanceof AbstractGroupCountBinding) {
            return (BaseViewHolder<ViewDataBinding>) (BaseViewHolder) new GroupViewHolder((AbstractGroupCountBinding) binding);
        }
        return (BaseViewHolder<ViewDataBinding>) (BaseViewHolder) new FileViewHolder((AbstractPhotoItemBinding) binding);
    }

    @Override
    public final LayoutInflater getInflater() {
        LayoutInflater from = LayoutInflater.from(this.context);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(from, "from(context)");
        return from;
    }

    @Override
    public final int getLayoutId(int viewType) {
        // Must stay in step with getItemViewType: type 0 is the header layout and any other type is a file row.
        return viewType == 0 ? R.layout.item_group : R.layout.item_duplicate_file;
    }

    @Override
    public final int getItemViewType(int position) {
        // Integers, and anything else that is not a file, get type 0 and so the header layout.
        return this.getCurrentList().get(position) instanceof MediaStoreFile ? 1 : 0;
    }

    @Override
    public final void onViewRecycled(BaseViewHolder<ViewDataBinding> holder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        // Resets every field bind writes, so a reused holder shows nothing of its previous item
        // before its next bind.
        if ((Object) holder instanceof GroupViewHolder) {
            ((GroupViewHolder) (Object) holder).binding.groupText.setText(null);
        } else if ((Object) holder instanceof FileViewHolder) {
            AbstractPhotoItemBinding abstractPhotoItemBinding = ((FileViewHolder) (Object) holder).binding;
            abstractPhotoItemBinding.sizeText.setText(null);
            abstractPhotoItemBinding.nameText.setText(null);
            abstractPhotoItemBinding.countText.setText(null);
            CompoundButton checkBox = abstractPhotoItemBinding.selectedCheckBox;
            // The listener is removed before unchecking; otherwise the reset would mark the old
            // file unselected and report it to onItemChecked.
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setChecked(false);
            // Clearing the drawable stops the previous thumbnail from showing while the next load
            // runs.
            abstractPhotoItemBinding.photoView.setImageDrawable(null);
        }
    }
}
