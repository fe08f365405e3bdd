package app.callback;

import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import app.common.lib.helper.RatingPrompt;

import com.prisazo.truename.activity.SearchActivity;

/**
 * The result screen's rating bar, set when the in-app review is off: a rating is counted, the
 * rating row goes away, and four stars or more open the store listing.
 */
public class SearchRatingListener implements RatingBar.OnRatingBarChangeListener {
    public final SearchActivity activity;

    public SearchRatingListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        if (!fromUser) {
            return;
        }
        RatingPrompt.onRated(activity);
        activity.ratingLayout.setVisibility(View.GONE);
        if (rating >= 4) {
            activity.openStoreListing();
        } else {
            Toast.makeText(activity, "Thanks for your feedback!", Toast.LENGTH_SHORT).show();
        }
    }
}
