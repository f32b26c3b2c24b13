// Stands for org.osmdroid.views.MapView; mapListeners is the view's own listener list (mListners).
package map;

import android.content.Context;

import java.util.List;

import org.osmdroid.events.MapListener;
import org.osmdroid.views.MapView;

public class MapWidget extends MapView {
    public final List<MapListener> mapListeners;

    public MapWidget(Context context) {
        super(context);
        mapListeners = mListners;
    }
}
