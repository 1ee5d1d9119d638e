/*
 * Drives a banner where each page is a whole grid of function entries. Each HomeFunData page is
 * bound into its own RecyclerView through a new FunctionAdapter, and taps inside that inner list
 * go to the single OnFunClickListener set through setListener. The listener field is read when a
 * tap happens, so it can be set after pages are bound.
 */
package app.banner2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorsatra.jushengke.R;
import com.lorsatra.jushengke.tabhome.home.model.Nav;
import com.lorsatra.jushengke.tabhome.model.HomeFunData;
import com.youth.banner.adapter.BannerAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

public class HomeFunBannerAdapter extends BannerAdapter<HomeFunData, HomeFunBannerAdapter.FunViewHolder> {

    private OnFunClickListener listener;

    public HomeFunBannerAdapter(List<HomeFunData> mDatas) {
        super(mDatas);
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position as the view type gives each page its own type, so a holder is
        // only reused for the page at the same position.
        return position;
    }

    @Override
    public FunViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new FunViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_homme_function_new, parent, false));
    }

    @Override
    public void onBindView(FunViewHolder holder, HomeFunData data, int position, int size) {
        // A new inner adapter is built on every bind, so the items and the click handler always
        // match the data passed in for this page.
        BaseQuickAdapter<Nav, BaseViewHolder> adapter = new FunctionAdapter();
        holder.recyclerView.setAdapter(adapter);
        adapter.setList(data.getItems());
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (listener != null) {
                    // The position here is an index into this page's item list, and that whole
                    // list is passed along so the receiver can look the entry up itself.
                    listener.onItemClick(data.getItems(), position);
                }
            }
        });
    }

    public class FunViewHolder extends RecyclerView.ViewHolder {

        public RecyclerView recyclerView;

        public FunViewHolder(@NonNull View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.rvNewItemFun);
        }
    }

    public void setListener(OnFunClickListener listener) {
        this.listener = listener;
    }

    /**
     * items is the list of the page that was tapped, and pos is the index inside that list.
     */
    public interface OnFunClickListener {
        void onItemClick(List<Nav> items, int pos);
    }
}
