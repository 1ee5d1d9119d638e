/*
 * Binds message entries into a scrolling banner. Each page inflates one layout, and the holder
 * looks up the image and two text views once. onBindView then loads the bean's type URL with a
 * placeholder and copies the content and creation time into those views.
 */
package app.banner2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatra.jushengke.R;
import com.lorsatra.jushengke.tabmine.message.model.MessageItemBean;
import com.youth.banner.adapter.BannerAdapter;

import app.util2.ImageLoader;

import java.util.List;

public class MessageBannerAdapter extends BannerAdapter<MessageItemBean, MessageBannerAdapter.MessageViewHolder> {

    public MessageBannerAdapter(List<MessageItemBean> mDatas) {
        super(mDatas);
    }

    @Override
    public MessageViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new MessageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_scroll, parent, false));
    }

    @Override
    public void onBindView(MessageViewHolder holder, MessageItemBean data, int position, int size) {
        //轮播图
        ImageLoader.load(data.getTypeUrl(), R.mipmap.default_placeholder, holder.image);
        // Content and time are shown exactly as the bean holds them, with no formatting.
        holder.contentView.setText(data.getContent());
        holder.timeView.setText(data.getCreateTime());
    }

    /**
     * Keeps the view lookups so that rebinding a recycled page only sets values.
     */
    public class MessageViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView contentView, timeView;

        public MessageViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.ivBanner);
            contentView = itemView.findViewById(R.id.tvBannerContent);
            timeView = itemView.findViewById(R.id.tvBannerTime);
        }
    }
}
