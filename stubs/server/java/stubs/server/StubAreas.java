package stubs.server;

/** The areas of the stub backend, one class a line (this file merges by union: keep one entry a line). */
final class StubAreas {
    static final Class<?>[] AREAS = {
        DonationsArea.class,
        EventsArea.class,
        FeatureFlagsArea.class,
        NomenclaturesArea.class,
        KidsArea.class,
        PaymentsArea.class,
        NewsArea.class,
        ShareArea.class,
        DownloadsArea.class,
        BibleArea.class,
        ReadingPlansArea.class,
        HymnsArea.class,
        JourneysArea.class,
        FeelingsArea.class,
        AccountsArea.class,
        SubgroupsArea.class,
        ChurchesArea.class,
        HomeArea.class,
        PreachesArea.class,
        LiveArea.class,
        PrayerRequestsArea.class,
        RegistrationArea.class,
        EmailChangeArea.class,
        AccountDeletionArea.class,
        TermsOfUseArea.class,
        NotificationsArea.class,
        InstitutionalPagesArea.class,
        CellsArea.class,
        ProfileArea.class,
    };

    private StubAreas() {
    }
}
