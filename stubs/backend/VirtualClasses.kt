// Stand-in for the app's REST backend (not app code): the virtual classes (on-demand videos) of
// BackendServer. Each center's video categories and the videos in them, in the order they were
// added; a center's classes (VirtualClassDboItem: its categories with their videos) and one of its
// videos by id. Paths as src/main/res/values/urls.xml declares them (url_virtual_classes_s,
// url_virtual_class_video_s).
package stubs.backend

class VirtualClasses {
    class Category(val centerId: Int, val title: String, val image: String) {
        val videos = mutableListOf<Video>()
    }

    class Video(val idVideo: Int, val title: String, val description: String?, val url: String, val image: String)

    private val categories = mutableListOf<Category>()
    private var lastId = 0

    fun addCategory(centerId: Int, title: String, image: String = "http://127.0.0.1:8089/images/$title.png"): Category =
        Category(centerId, title, image).also { categories += it }

    fun addVideo(category: Category, title: String, url: String, description: String? = null): Video =
        Video(++lastId, title, description, url, "http://127.0.0.1:8089/images/video-$lastId.png").also { category.videos += it }

    /**
     * GET api/centers/{id}/virtual-classes and api/centers/{id}/virtual-classes/videos/{idVideo};
     * null for any other path. A member of another center gets 403, an unknown video 404.
     */
    fun route(request: RecordedRequest, account: () -> Account): Any? {
        val path = request.path.removePrefix("/")
        val classes = CLASSES.matchEntire(path)
        val video = VIDEO.matchEntire(path)
        if (classes == null && video == null) return null
        if (request.method != "GET") throw ApiError(405, 405, "${request.method} not allowed on ${request.path}")
        val centerId = (classes ?: video)!!.groupValues[1].toIntOrNull()
        if (centerId == null || centerId !in account().centers) throw ApiError(403, 403, "Not a member of center ${(classes ?: video)!!.groupValues[1]}")
        val ofCenter = categories.filter { it.centerId == centerId }
        if (classes != null) return listOf(mapOf("categories" to ofCenter.map(::categoryJson)))
        val id = video!!.groupValues[2].toIntOrNull()
        val found = ofCenter.flatMap { it.videos }.firstOrNull { it.idVideo == id }
            ?: throw ApiError(404, 404, "No video ${video.groupValues[2]}")
        return videoJson(found)
    }

    private fun categoryJson(category: Category) = mapOf(
        "image" to mapOf("url" to category.image),
        "title" to category.title,
        "videos" to category.videos.map(::videoJson),
    )

    /** Video: the app shows the part of the title after "|" and hands [Video.url] to the player. */
    private fun videoJson(video: Video) = mapOf(
        "idVideo" to video.idVideo,
        "description" to video.description,
        "image" to mapOf("url" to video.image),
        "isFree" to true,
        "title" to video.title,
        "type" to 1,
        "url" to video.url,
        "isValidated" to false,
    )

    private companion object {
        val CLASSES = Regex("api/centers/([^/]+)/virtual-classes")
        val VIDEO = Regex("api/centers/([^/]+)/virtual-classes/videos/([^/]+)")
    }
}
