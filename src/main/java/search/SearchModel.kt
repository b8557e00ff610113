// The videos screen's view model under the name the videos' search field uses (ScreenLambda kind
// 17, built by app.videos.LazyVideoColumn over the ServiceRepositoryHolder it is handed).
package search

import service.ServiceRepositoryHolder

typealias SearchModel = ServiceRepositoryHolder
