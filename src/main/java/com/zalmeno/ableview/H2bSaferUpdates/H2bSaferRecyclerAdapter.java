/*
 * Shows one card per H2b item, with a thumbnail loaded by Glide and a title. Tapping the
 * thumbnail, the title or the card opens VideoActivity with the item's code as "link". The item
 * list is supplied at construction, and the item count is the size of that list.
 */
package com.zalmeno.ableview.H2bSaferUpdates;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zalmeno.ablecore.H2bSaferVideoUpdates.H2b;
import com.zalmeno.ableview.R;
import com.zalmeno.ableview.VideoActivity;

import java.util.ArrayList;

public class H2bSaferRecyclerAdapter extends RecyclerView.Adapter<H2bSaferRecyclerAdapter.ViewHolder> {

    /**
     * Used both as the Glide request context and to start VideoActivity; the fragment passes its
     * Activity here.
     */
    private Context context;

    /**
     * Held by reference and read directly by onBindViewHolder and getItemCount, so it must not be
     * null.
     */
    private ArrayList<H2b> videosList;

    public H2bSaferRecyclerAdapter(Context context, ArrayList<H2b> videosList) {
        this.context = context;
        this.videosList = videosList;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.h2b_safer_card_view_title)
        public TextView title;

        @BindView(R.id.h2b_safer_card_view_thumbnail)
        public ImageView thumbnail;

        @BindView(R.id.h2b_safer_card_view_relative_layout)
        public RelativeLayout parent;

        public ViewHolder(View view) {
            super(view);

            // Fills title, thumbnail and parent through the ViewHolder_ViewBinding class; the
            // returned Unbinder is not kept.
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public H2bSaferRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot set to false, because RecyclerView attaches item
        // views itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.h2b_safer_item, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        final H2b videoItem = videosList.get(position);

        // Load failures are caught and printed, so the title and click listeners are still set;
        // the progress drawable is shown as a placeholder while the image loads.
        try {
            Glide.with(context)
                    .load(videoItem.getThumbnailUrl())
                    .placeholder(R.drawable.progress_circle)
                    .crossFade()
                    .into(holder.thumbnail);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }

        holder.title.setText(videoItem.getTitle());

        // All three listeners are replaced on each bind, so a recycled holder always opens the
        // video of the item it currently shows, which is captured in the final videoItem.
        holder.thumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, VideoActivity.class);

                intent.putExtra("link", videoItem.getCode());

                context.startActivity(intent);
            }
        });

        holder.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, VideoActivity.class);

                intent.putExtra("link", videoItem.getCode());

                context.startActivity(intent);
            }
        });

        holder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, VideoActivity.class);

                intent.putExtra("link", videoItem.getCode());

                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return videosList.size();
    }
}
