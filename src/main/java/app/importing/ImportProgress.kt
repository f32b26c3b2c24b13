package app.importing

enum class ImportStatus { READING, MAPPING, DONE }

/** Progress of an import or a grid rebuild: its phase, the records handled so far and the total when known. */
data class ImportProgress(
    @JvmField val status: ImportStatus,
    @JvmField val importedCount: Int = 0,
    @JvmField val total: Int = 0,
)
