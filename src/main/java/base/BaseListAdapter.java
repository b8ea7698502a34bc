/*
 * Base for list adapters. Subclasses give the row layout and a holder factory, and each holder
 * casts its Object back to T when it binds.
 */
package base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView adapter over a list: rows are inflated from getLayoutId() and bound by the holder.
 */
public abstract class BaseListAdapter<T> extends RecyclerView.Adapter<BaseListAdapter.BaseViewHolder> {

    protected Context context;
    protected List<T> data;

    public BaseListAdapter(Context context, List<T> data) {
        this.context = context;
        // The list is held by reference, not copied, so it must not be null and later changes to
        // it show after a notify call.
        this.data = data;
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public void setData(List<T> data) {
        // Only swaps the reference and does not notify, so the caller must call a notify method
        // for rows to refresh.
        this.data = data;
    }

    public abstract int getLayoutId();

    public abstract BaseViewHolder createViewHolder(View view);

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with parent but not attached, so the row gets the parent's layout params and
        // RecyclerView attaches it itself.
        return createViewHolder(LayoutInflater.from(context).inflate(getLayoutId(), parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The item goes in as Object, so a holder that casts to the wrong type fails here.
        holder.bind(getItem(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public abstract static class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View itemView) {
            super(itemView);
        }

        public abstract void bind(Object data);
    }
}
