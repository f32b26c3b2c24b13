/*
 * Makes geo.GeoBounds, the latitude/longitude box, usable under the app.geo package.
 */
package app.geo

typealias GeoBounds = geo.GeoBounds
