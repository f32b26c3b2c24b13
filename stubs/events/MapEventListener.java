// Stands for org.osmdroid.events.MapListener.
package events;

import org.osmdroid.events.MapListener;

public interface MapEventListener extends MapListener {
}
