package velrato.android.virtuagym.ui.activitystatistics;

/**
 * Reads the statistics tab's days again once the tab has been opened.
 */
public final class RefreshStatistics implements Runnable {

    final ActivityStatistics statistics;

    public RefreshStatistics(ActivityStatistics statistics) {
        this.statistics = statistics;
    }

    @Override
    public void run() {
        statistics.refresh();
    }
}
