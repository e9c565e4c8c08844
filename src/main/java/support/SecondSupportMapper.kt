package support

/**
 * Registered as a single in the data mapper module (`MapperModuleKt`); the first commit names it
 * there only and no caller reads members of it yet.
 */
class SecondSupportMapper
