/*
 * Shows one collapsible row per subject. The header text is built from the subject's year and name
 * fields, and below it a two-column grid lists that subject's lessons through
 * FreeOpenClassGridAdapter. The open or closed state is kept on each entity, not on the holder, so
 * a recycled row always shows its own subject's state. The header click flips that flag and
 * updates the arrow icon and content visibility through setIsExpand. Only the first row is opened,
 * and only automatically on its first bind.
 */
package com.sh191213.sihongschooltk.module_main.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.utils.ArmsUtils;
import com.sh191213.sihongschooltk.R;
import com.sh191213.sihongschooltk.module_mine.mvp.model.entity.MineMyCourseCatalogSubjectEntity;

import java.util.List;

/**
 * 功能：免费公开课的适配器
 */
public class FreeOpenClassAdapter extends RecyclerView.Adapter<FreeOpenClassAdapter.ViewHolder> {

    private Context mContext;

    private List<MineMyCourseCatalogSubjectEntity> mList;
    /**
     * Becomes true on the first bind of row 0 and is never reset. If the user collapses row 0 and
     * scrolls it back into view, it stays collapsed.
     */
    private boolean firstRowOpened;

    public FreeOpenClassAdapter(List<MineMyCourseCatalogSubjectEntity> list, Context context) {
        this.mList = list;
        this.mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_free_open_class, parent, false);
        return new ViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // When subYear is empty, the "%2$s %3$s %4$s" pattern skips the first argument, so tName
        // "A", tpName "B" and subName "C" give "A B C". Otherwise the result is "Y•A B C" for year
        // "Y".
        holder.tvSubject.setText(String.format(TextUtils.isEmpty(mList.get(position).getSubYear()) ? "%2$s %3$s %4$s" : "%s•%s %s %s"
                , mList.get(position).getSubYear(), mList.get(position).gettName(), mList.get(position).getTpName(), mList.get(position).getSubName()));
        // The first row opens on its first bind only; later binds keep what the user toggled.
        if (position == 0 && !firstRowOpened) {
            firstRowOpened = true;
            mList.get(position).setExpand(true);
        }
        // The state is applied on every bind because a reused holder may still show the open or
        // closed look of the subject it held before.
        if (mList.get(position).isExpand()) {
            setIsExpand(true, holder.nsvScroll, holder.ivSubject);
        } else
            setIsExpand(false, holder.nsvScroll, holder.ivSubject);
        // The toggle flips both the entity flag and the views, so the two stay in step and a later
        // bind shows the same state.
        holder.rlSubject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mList.get(position).isExpand()) {
                    mList.get(position).setExpand(false);
                    setIsExpand(false, holder.nsvScroll, holder.ivSubject);
                } else {
                    mList.get(position).setExpand(true);
                    setIsExpand(true, holder.nsvScroll, holder.ivSubject);
                }
            }
        });
        // A new GridLayoutManager and grid adapter are set on each bind, so a reused holder's grid
        // shows this subject's lessons. The subject entity is passed along so the grid can hand it
        // to the player screen.
        ArmsUtils.configRecyclerView(holder.rvGrid, new GridLayoutManager(mContext, 2));
        FreeOpenClassGridAdapter adapter = new FreeOpenClassGridAdapter(mList.get(position).getPlatVoList(), mList.get(position).getLiveOrRecord(), mList.get(position));
        holder.rvGrid.setAdapter(adapter);
    }

    /**
     * GONE rather than INVISIBLE, so a closed row's grid takes no space and the row shrinks to its
     * header.
     */
    private void setIsExpand(boolean isExpand, NestedScrollView nsvScroll, ImageView ivSubject) {
        if (isExpand) {
            ivSubject.setImageResource(R.mipmap.iv_open);
            nsvScroll.setVisibility(View.VISIBLE);
        } else {
            ivSubject.setImageResource(R.mipmap.iv_close);
            nsvScroll.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList == null ? 0 : mList.size();
    }

    /**
     * Looks up the header, title, arrow, scroll container and grid once per inflated row, so binds
     * reuse the references.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout rlSubject;
        TextView tvSubject;
        ImageView ivSubject;
        NestedScrollView nsvScroll;
        RecyclerView rvGrid;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rlSubject = itemView.findViewById(R.id.rlSubject);
            tvSubject = itemView.findViewById(R.id.tvSubject);
            ivSubject = itemView.findViewById(R.id.ivSubject);
            nsvScroll = itemView.findViewById(R.id.nsvScroll);
            rvGrid = itemView.findViewById(R.id.rvGrid);
        }
    }
}
