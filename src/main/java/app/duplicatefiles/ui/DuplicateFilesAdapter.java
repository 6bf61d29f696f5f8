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
import app.model.MediaStoreFile;
import t3.y_2;

/**
 * Mixed list. Integer entries are group headers and MediaStoreFile entries are file rows.
 */
public final class DuplicateFilesAdapter extends BaseListAdapter<ViewDataBinding, Object, BaseViewHolder<ViewDataBinding>> {
    public final Context context;
    public final ib.l_2<MediaStoreFile, za.j_2> onItemChecked;
    public final ib.l_2<MediaStoreFile, za.j_2> onItemClicked;

    public final class GroupViewHolder extends BaseViewHolder<AbstractGroupCountBinding> {
        public final AbstractGroupCountBinding binding;

        public GroupViewHolder(AbstractGroupCountBinding binding) {
            super(binding);
            this.binding = binding;
        }

        @Override
        public final void bind(int position) {
            Object itemToBind = DuplicateFilesAdapter.this.c.f.get(position);
            // Non-Integer entries leave the header binding as it was.
            if (itemToBind instanceof Integer) {
                int intValue = ((Number) itemToBind).intValue();
                AbstractGroupCountBinding abstractGroupCountBinding = this.binding;
                abstractGroupCountBinding.setCount(intValue);
                abstractGroupCountBinding.L();
            }
        }
    }

    public static final class DiffCallback extends androidx.recyclerview.widget.q_2.d_2<Object> {
        @Override
        public final boolean a(Object obj, Object obj2) {
            if ((obj instanceof MediaStoreFile) && (obj2 instanceof MediaStoreFile)) {
                return jb.i_2.a(obj, obj2);
            }
            return false;
        }

        @Override
        public final boolean b(Object obj, Object obj2) {
            // Two file rows are the same item when their ids match, even if other fields differ.
            // Any pair involving a header is false in both checks.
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
            Object item = duplicateFilesAdapter.c.f.get(position);
            if (item instanceof MediaStoreFile) {
                MediaStoreFile itemToBind = (MediaStoreFile) item;
                abstractPhotoItemBinding.setItem(itemToBind);
                abstractPhotoItemBinding.L();
                // The checked state is restored before the listener is attached further down, so
                // binding does not fire onItemChecked.
                abstractPhotoItemBinding.selectedCheckBox.setChecked(itemToBind.selected);
                TextView sizeText = abstractPhotoItemBinding.sizeText;
                long size = itemToBind.size;
                BigInteger oneKb = bc.a_2.a;
                // Human-readable size in the largest unit that yields a non-zero whole amount
                BigInteger bytes = BigInteger.valueOf(size);
                BigInteger oneEb = bc.a_2.f;
                // Division truncates, so amounts are rounded down. A size just under two of a unit
                // shows as 1 of it. Zero or negative sizes fail every check and print as raw
                // bytes.
                BigInteger exabytes = bytes.divide(oneEb);
                BigInteger zero = BigInteger.ZERO;
                String amount;
                String unit;
                if (exabytes.compareTo(zero) > 0) {
                    amount = String.valueOf(bytes.divide(oneEb));
                    unit = " EB";
                } else {
                    BigInteger onePb = bc.a_2.e;
                    if (bytes.divide(onePb).compareTo(zero) > 0) {
                        amount = String.valueOf(bytes.divide(onePb));
                        unit = " PB";
                    } else {
                        BigInteger oneTb = bc.a_2.d;
                        if (bytes.divide(oneTb).compareTo(zero) > 0) {
                            amount = String.valueOf(bytes.divide(oneTb));
                            unit = " TB";
                        } else {
                            BigInteger oneGb = bc.a_2.c;
                            if (bytes.divide(oneGb).compareTo(zero) > 0) {
                                amount = String.valueOf(bytes.divide(oneGb));
                                unit = " GB";
                            } else {
                                BigInteger oneMb = bc.a_2.b;
                                if (bytes.divide(oneMb).compareTo(zero) > 0) {
                                    amount = String.valueOf(bytes.divide(oneMb));
                                    unit = " MB";
                                } else {
                                    BigInteger kilobyte = bc.a_2.a;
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
                sizeText.setText(amount.concat(unit));
                // The size text is already set when a null context reaches the exception below.
                Context context = duplicateFilesAdapter.context;
                if (context != null) {
                    com.bumptech.glide.o_2 requestManager = com.bumptech.glide.b_2.b(context).w.b(context);
                    b4.a_2 baseOptions = (b4.g_2) new b4.g_2().r(new y_2(), true);
                    b4.g_2 options = (b4.g_2) ((b4.g_2) ((b4.g_2) baseOptions.s(t3.l_2.c, new t3.i_2())).f()).k();
                    synchronized (requestManager) {
                        requestManager.p(options);
                    }
                    Uri uri = itemToBind.uri;
                    new com.bumptech.glide.n_2<>(requestManager.s, requestManager, Drawable.class, requestManager.t).A(uri).y(abstractPhotoItemBinding.photoView);
                    // The listeners are attached only after setChecked above, so they see user
                    // changes only.
                    abstractPhotoItemBinding.selectedCheckBox.setOnCheckedChangeListener(new ItemCheckedListener(duplicateFilesAdapter, item));
                    a.setOnClickListener(new ItemClickListener(duplicateFilesAdapter, item));
                    return;
                }
                throw new NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
            }
        }
    }

    /**
     * Both callbacks may be null. The row listeners check for null before use.
     */
    public DuplicateFilesAdapter(Context context, ItemSelectionHandler onItemChecked, OpenPreviewHandler onItemClicked) {
        super(new DiffCallback());
        this.context = context;
        this.onItemChecked = onItemChecked;
        this.onItemClicked = onItemClicked;
    }

    @Override
    public final BaseViewHolder<ViewDataBinding> createHolder(ViewDataBinding binding) {
        // Only header bindings get GroupViewHolder. Every other binding is cast to the file-row
        // binding, so a new row layout needs its own branch here.
        if (binding instanceof AbstractGroupCountBinding) {
            return (BaseViewHolder<ViewDataBinding>) (BaseViewHolder) new GroupViewHolder((AbstractGroupCountBinding) binding);
        }
        return (BaseViewHolder<ViewDataBinding>) (BaseViewHolder) new FileViewHolder((AbstractPhotoItemBinding) binding);
    }

    @Override
    public final LayoutInflater getInflater() {
        LayoutInflater from = LayoutInflater.from(this.context);
        jb.i_2.d(from, "from(context)");
        return from;
    }

    @Override
    public final int getLayoutId(int viewType) {
        // Must stay in step with k: type 0 is the header layout and any other type is a file row.
        return viewType == 0 ? R.layout.item_group : R.layout.item_duplicate_file;
    }

    @Override
    public final int k(int position) {
        // Files map to 1 and everything else, meaning headers, maps to 0, matching getLayoutId.
        return this.c.f.get(position) instanceof MediaStoreFile ? 1 : 0;
    }

    @Override
    public final void l(BaseViewHolder<ViewDataBinding> holder) {
        jb.i_2.e(holder, "holder");
        // Clears a recycled holder so stale text, image or state does not appear in the next row.
        if ((Object) holder instanceof GroupViewHolder) {
            ((GroupViewHolder) (Object) holder).binding.groupText.setText(null);
        } else if ((Object) holder instanceof FileViewHolder) {
            AbstractPhotoItemBinding abstractPhotoItemBinding = ((FileViewHolder) (Object) holder).binding;
            abstractPhotoItemBinding.sizeText.setText(null);
            abstractPhotoItemBinding.nameText.setText(null);
            abstractPhotoItemBinding.countText.setText(null);
            CompoundButton checkBox = abstractPhotoItemBinding.selectedCheckBox;
            // The listener is removed before unchecking. Otherwise the reset would write false
            // into the previous item and notify onItemChecked.
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setChecked(false);
            abstractPhotoItemBinding.photoView.setImageDrawable(null);
        }
    }
}
