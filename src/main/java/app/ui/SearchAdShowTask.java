/*
 * Shows the held search interstitial in the fragment's activity after a lookup, and does nothing
 * if the slot has been emptied by the time it runs.
 */
package app.ui;

public class SearchAdShowTask implements Runnable {
    public final SearchFragment searchFragment;

    public SearchAdShowTask(SearchFragment searchFragment) {
        this.searchFragment = searchFragment;
    }

    @Override
    public void run() {
        if (SearchFragment.interstitialAd != null) {
            SearchFragment.interstitialAd.show(searchFragment.getActivity());
        }
    }
}
