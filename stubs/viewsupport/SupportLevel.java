// Stands for androidx.core's SDK level holder (CleanupAction kind 4); compile only.
package viewsupport;

public final class SupportLevel {
    public static int current;
}
