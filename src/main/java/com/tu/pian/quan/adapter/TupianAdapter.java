/*
 * Grid adapter for MediaModel items: each cell shows a small thumbnail and a checkbox, and taps
 * toggle membership of checkList, which PuzzleActivity reads.
 */
package com.tu.pian.quan.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tu.pian.quan.R;
import com.tu.pian.quan.entity.MediaModel;
import com.tu.pian.quan.util.MediaUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The picture grid: a tap checks a picture or unchecks it.
 */
public class TupianAdapter extends BaseQuickAdapter<MediaModel, BaseViewHolder> {
    /**
     * Checked items in tap order, matched by object identity because MediaModel keeps Object's
     * equals.
     */
    public List<MediaModel> checkList = new ArrayList<>();

    public TupianAdapter() {
        super(R.layout.item_tupian);
        setOnItemClickListener((adapter, view, position) -> {
            MediaModel media = getItem(position);
            // remove returns true only when the item was checked, so one tap unchecks and the next
            // checks again.
            if (!checkList.remove(media)) {
                checkList.add(media);
            }
            // Rebinding the cell refreshes its checkbox.
            notifyItemChanged(position);
        });
    }

    @Override
    protected void convert(BaseViewHolder holder, MediaModel item) {
        // Each bind decodes the file again, capped at 240 pixels on the longer side.
        holder.setImageBitmap(R.id.thumb, MediaUtils.decode(item.getPath(), 240));
        holder.<CheckBox>getView(R.id.check).setChecked(checkList.contains(item));
    }
}
