package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

/**
 * Listener for "More Games" dialog items. Launches Market intents
 * for the selected apps.
 */
public final class MarketLinkListener implements AdapterView.OnItemClickListener {

    /** Context for starting activities */
    private final Context context;

    /**
     * Constructs the listener.
     */
    public MarketLinkListener(final Context appContext) {
        super();
        // The context is kept for the listener's whole life and is the only state it holds.
        this.context = appContext;
    }

    @Override
    public final void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        // Launch an intent to view the game in the Market
        final Intent intent = new Intent(Intent.ACTION_VIEW);

        // Only the position chooses the link; the parent, view and id arguments are ignored.
        // Positions 0 to 8 each map to one fixed id, and any other position, including a negative
        // one, falls to the default link.
        switch (position) {
            case 0:
                intent.setData(Uri.parse("market://details?id=cellplanet.apk"));
                break;
            case 1:
                intent.setData(Uri.parse("market://details?id=com.examplestudio.galaxy.shooter.hd"));
                break;
            case 2:
                intent.setData(Uri.parse("market://details?id=com.examplestudio.horse.quiz"));
                break;
            case 3:
                intent.setData(Uri.parse("market://details?id=com.examplestudio.future.cars.quiz"));
                break;
            case 4:
                intent.setData(Uri.parse("market://details?id=com.examplestudio.cat.breeds.quiz"));
                break;
            case 5:
                intent.setData(Uri.parse("market://details?id=com.examplestudio.aircrafts.quiz"));
                break;
            case 6:
                intent.setData(Uri.parse("market://details?id=com.examplestudio.dog.breeds.quiz"));
                break;
            case 7:
                intent.setData(Uri.parse("market://details?id=com.examplestudio.ocean.fish.quiz"));
                break;
            case 8:
                intent.setData(Uri.parse("market://details?id=com.examplestudio.cities.quiz"));
                break;
            default:
                intent.setData(Uri.parse("market://details?id=com.examplestudio.galaxy.shooter"));
                break;
        }

        // If no installed app handles the market scheme, startActivity throws
        // ActivityNotFoundException, which this method does not catch.
        this.context.startActivity(intent);
    }
}
