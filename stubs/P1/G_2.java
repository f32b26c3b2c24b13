// Stands for androidx.room.RoomOpenDelegate.ValidationResult (a final class, so it is held).
package P1;

import androidx.room.RoomOpenDelegate;

public final class G_2 {
    public final RoomOpenDelegate.ValidationResult result;

    public G_2(boolean isValid, String expectedFoundMsg) {
        this.result = new RoomOpenDelegate.ValidationResult(isValid, expectedFoundMsg);
    }
}
