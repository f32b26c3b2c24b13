package app.cities

// The DAO classes' companion objects; no DAO needs a type converter, so they hold nothing.
class CityBoundaryDaoCompanion
class SampleDaoCompanion
class LiveTileDaoCompanion
class LiveLocationSampleDaoCompanion
class ImportedLocationPointDaoCompanion
