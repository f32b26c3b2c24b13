/*
 * Runs the two mapping stages for a city in order, reporting MAPPING at 0/2 before prepareMapping,
 * 1/2 before applyMapping, then DONE at 2/2.
 */
package app.cities

import app.importing.ImportProgress
import app.importing.ImportStatus

suspend fun runMappingProgress(
    oldEpoch: Int,
    newEpoch: Int,
    onProgress: (ImportProgress) -> Unit,
    repository: PageRepository,
    cityId: Long,
) {
    // Going from epoch 3 to 2 sets reset; equal epochs do not.
    val reset = newEpoch < oldEpoch
    onProgress(ImportProgress(ImportStatus.MAPPING, 0, 2))
    repository.prepareMapping(cityId, oldEpoch, reset, onProgress)
    onProgress(ImportProgress(ImportStatus.MAPPING, 1, 2))
    repository.applyMapping(cityId, oldEpoch, reset)
    onProgress(ImportProgress(ImportStatus.DONE, 2, 2))
}
