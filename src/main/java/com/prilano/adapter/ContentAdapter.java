/*
 * Binds any Content subtype into item_content rows. onBindViewHolder sets the title, starts a
 * Glide load of the image into img_item and installs a click handler that forwards the tapped
 * position and item to the listener, if one is set. The list passed in is used as is, so its size
 * and order are what the RecyclerView shows.
 */
package com.prilano.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ilovelibrary.v3.patch1.bspc2.R;
import com.prilano.services.model.Content;

import java.util.ArrayList;

/** The news, ebook and video lists' adapter: an image and a title per item. */
public class ContentAdapter<T extends Content> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener<T> {
        void onItemClick(int position, T item);
    }

    private final Context context;
    private final ArrayList<T> items;
    /**
     * May stay null or be set after the adapter is attached, because each click reads this field
     * at tap time.
     */
    private OnItemClickListener<T> itemClickListener;

    /** type: every caller passes 0, the one display type there is. */
    public ContentAdapter(Context context, ArrayList<T> items, int type) {
        this.context = context;
        this.items = items;
    }

    public void setItemClickListener(OnItemClickListener<T> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_content, parent, false)) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        T item = items.get(position);
        ((TextView) holder.itemView.findViewById(R.id.txt_title)).setText(item.getTitle());
        Glide.with(context).load(item.getImage()).into((ImageView) holder.itemView.findViewById(R.id.img_item));
        // The position is read at click time, while the item is the one captured at bind time.
        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while an update is pending.
        holder.itemView.setOnClickListener(view -> {
            if (itemClickListener != null)
                itemClickListener.onItemClick(holder.getAdapterPosition(), item);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
