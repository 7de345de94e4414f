/*
 * List row item for a team: it shows the team name and loads its picture through the Universal
 * Image Loader singleton, using one display configuration shared by all instances. getView reuses
 * a holder stored in the view tag. When the team has no image path it passes a null URI, so the
 * loader falls back to the placeholder drawable.
 */
package com.alnevia.android.anotadordetruco.item;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.draletra.adapter.Item;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.alnevia.android.anotadordetruco.R;
import com.alnevia.android.anotadordetruco.entities.Team;
import com.alnevia.android.anotadordetruco.util.ImageLoadingListenerWithProgressBar;

public class ItemTeam implements Item {
    private Team team;

    private LayoutInflater layoutInflater;
    private static DisplayImageOptions options = null;

    /**
     * The shared options are built only by the first instance. The profile drawable covers
     * loading, failure and empty URIs, and RGB_565 stores two bytes per pixel instead of four.
     */
    public ItemTeam() {
        if (options == null) {
            options = new DisplayImageOptions.Builder()
                    .imageScaleType(ImageScaleType.EXACTLY)
                    .showImageOnFail(R.drawable.profile_photo)
                    .showImageOnLoading(R.drawable.profile_photo)
                    .showImageForEmptyUri(R.drawable.profile_photo)
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .resetViewBeforeLoading(true)
                    .build();
        }
    }

    private ViewHolder holder;


    @Override
    public Object getData() {
        return team;
    }

    @Override
    public void setData(Object item) {
        if (item instanceof Team) {
            this.team = (Team) item;
        }
    }

    @Override
    public View getView(View convertView, Context context) {
        if (this.layoutInflater == null) {
            this.layoutInflater = LayoutInflater.from(context);
        }
        if (convertView != null && convertView.getTag() instanceof ViewHolder) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = this.layoutInflater.inflate(R.layout.item_team, null);
            holder = new ViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.item_team_name);
            holder.ivPicture = (ImageView) convertView.findViewById(R.id.item_team_picture);
            convertView.setTag(holder);
        }
        if (team != null) {
            // A null name clears the text explicitly, since a recycled row would otherwise keep
            // showing the previous team's name.
            if (team.getName() != null) {
                holder.name.setText(team.getName());
            } else {
                holder.name.setText("");
            }
            // Both null and empty paths take the placeholder branch. Only real paths get the
            // progress-bar listener, which animates only on the first load.
            if (team.getImagePath() != null && !team.getImagePath().isEmpty()) {
                ImageLoader.getInstance().displayImage(team.getImagePath(), holder.ivPicture,
                        options, new ImageLoadingListenerWithProgressBar(ImageLoadingListenerWithProgressBar.AnimationTime.ONLY_FIRST_TIME, true));
            } else {
                ImageLoader.getInstance().displayImage(null, holder.ivPicture, options);
            }
        }
        return convertView;
    }

    protected class ViewHolder {
        TextView name;
        ImageView ivPicture;
    }
}
