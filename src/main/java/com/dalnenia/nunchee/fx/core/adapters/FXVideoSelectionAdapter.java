package com.dalnenia.nunchee.fx.core.adapters;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnenia.nunchee.fx.core.EventsHandler.EventsHandler;
import com.dalnenia.nunchee.fx.core.databinding.ItemVideoSelectionBinding;
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.GenericMediaModel;
import com.dalnenia.nunchee.fx.core.utils.Utilities;

import java.io.IOException;

/**
 * Rows of the video selection sheet: each shows a video's name and type. Tapping one asks the
 * director to play that video and closes the sheet's dialog.
 */
public class FXVideoSelectionAdapter extends RecyclerView.Adapter<FXVideoSelectionAdapter.ViewHolder> {

    private final Context context;
    private final GenericMediaModel[] media;
    private final Dialog dialog;

    /**
     * actorId names the screen's actor; the play request goes to the director whatever it is.
     *
     * @throws IOException when there is no video list to show
     */
    public FXVideoSelectionAdapter(Context context, GenericMediaModel[] media, String actorId, Dialog dialog) throws IOException {
        if (media == null) {
            throw new IOException("No videos to select from");
        }
        this.context = context;
        this.media = media;
        this.dialog = dialog;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemVideoSelectionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final GenericMediaModel item = media[position];
        holder.binding.itemVideoSelectionTitle.setText(Utilities.getStringFromHash(item.getName()));
        holder.binding.itemVideoSelectionSubtitle.setText(item.getType());
        holder.itemView.setOnClickListener(view -> {
            EventsHandler.dispatchVideoPlayRequest(context, item.getId());
            if (dialog != null) dialog.dismiss();
        });
    }

    @Override
    public int getItemCount() {
        return media.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemVideoSelectionBinding binding;

        ViewHolder(ItemVideoSelectionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
