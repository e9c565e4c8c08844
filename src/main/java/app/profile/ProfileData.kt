package app.profile

/** The profile that `app.data.DataRepository` saves and fetches; its callers read no member of it. */
class ProfileData
