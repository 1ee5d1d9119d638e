/*
 * Backs the photo grid of a post: one cell per path, plus a trailing add cell, capped by maxCount.
 * A photo cell loads its image and shows a delete button. Deleting removes the file, drops the
 * same index from paths and selectedPaths, refreshes the grid and rewrites the counter text. The
 * two lists must stay index-aligned, because one index is removed from both.
 */
package app.dornelix;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorsatra.jushengke.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;

import java.io.File;
import java.util.List;

public class PublishImageAdapter extends BaseAdapter {

    private Context context;
    private List<String> paths; // 显示的路径列表。
    private List<String> selectedPaths; // 添加的图片路径，最大3张
    private LayoutInflater inflater;
    private int maxCount = 4; // 网格最多显示的条目数

    private TextView countView;


    public PublishImageAdapter(List<String> paths, List<String> list, Context context, TextView tv) {
        this.paths = paths;
        this.selectedPaths = list;
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.countView = tv;
    }

    @Override
    public int getCount() {
        // With maxCount 4: no paths gives 1 cell (the add cell only), 2 paths give 3 cells, and 3
        // paths reach 4, which returns 3, so the add cell disappears.
        int count = paths == null ? 1 : paths.size() + 1;
        if (count >= maxCount) {
            return paths.size();
        }
        return count;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_published_grida, parent, false);
            holder = new ImageViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ImageViewHolder) convertView.getTag();
        }

        // Positions below paths.size() are photos; the position right after them is the add cell.
        if (paths != null && position < paths.size()) {
            final File file = new File(paths.get(position));
            Glide.with(context).load(paths.get(position)).priority(Priority.HIGH).into(holder.image);
            holder.deleteButton.setVisibility(View.VISIBLE);
            // The lambda captures this bind's position, and each bind sets a new listener, so a
            // recycled view always deletes its current index.
            holder.deleteButton.setOnClickListener(v -> removeImage(file, position, v));
        } else {
            // This check uses the fixed index 3, not maxCount; the cell is made invisible, not
            // removed, so the grid keeps its shape.
            if (position == 3) { // 第四个位置，不显示添加按钮
                holder.image.setVisibility(View.INVISIBLE);
                holder.deleteButton.setVisibility(View.INVISIBLE);
            } else {
                Glide.with(context).load(R.mipmap.image_add).priority(Priority.HIGH).centerCrop().into(holder.image);
                holder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                holder.deleteButton.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    /**
     * id indexes both lists, so they must have the same length and order; notifyDataSetChanged
     * then rebinds every cell with shifted positions.
     */
    private void removeImage(File file, int id, View v) {
        if (file.exists()) {
            file.delete();
        }
        paths.remove(id);
        selectedPaths.remove(id);
        notifyDataSetChanged();
        // The counter is selectedPaths.size() over a fixed 3; deleting one of three photos shows
        // 2/3.
        countView.setText("上传图片（" + selectedPaths.size() + "/3）");
    }

    public class ImageViewHolder {
        public final View itemView;
        public final ImageView image;
        public final Button deleteButton;

        public ImageViewHolder(View itemView) {
            this.image = itemView.findViewById(R.id.iv_image);
            this.deleteButton = itemView.findViewById(R.id.bt_del);
            this.itemView = itemView;
        }
    }

    public int getMaxCount() {
        return maxCount;
    }

    public List<String> getSelectedPaths() {
        return selectedPaths;
    }

    /**
     * Both lists are kept by reference, so deletions change the caller's lists too.
     */
    public void setData(List<String> paths, List<String> selectedImages) {
        this.paths = paths;
        this.selectedPaths = selectedImages;
        notifyDataSetChanged();
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }
}
