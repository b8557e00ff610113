// Stand-in for the app's REST backend (not app code): the shop of BackendServer (ShopApi on the
// host_shop address). Its categories (a tree) and products, each product in some categories with
// one price; the product pages (filtered by categories, a parent taking its children's products,
// sorted by name or price, paged by offset), the highlighted products of categories and the
// search, the recommended products (the highlighted ones), and one product's page with its categories' highlighted products; each member's customer
// token, with which the shop's web pages sign the member in. Paths as
// src/main/res/values/urls.xml declares them (shop_categories, shop_products,
// shop_highlighted_products, shop_recommended_products, shop_search_products, shop_product_details, shop_customers_token).
package stubs.backend

class ShopCatalog {
    class Category(val id: Int, val name: String) {
        val children = mutableListOf<Category>()
    }

    class Product(val id: Int, val name: String, val price: Double, val categories: List<Category>, val highlighted: Boolean)

    private val categories = mutableListOf<Category>()
    private val products = mutableListOf<Product>()
    private var lastProductId = 0

    /** idUser to the member's customer token at the shop, issued on the first ask. */
    private val customerTokens = mutableMapOf<Int, String>()

    /** A top category, or a child of [parent]. */
    fun addCategory(id: Int, name: String, parent: Category? = null): Category =
        Category(id, name).also { (parent?.children ?: categories) += it }

    fun addProduct(name: String, price: Double, vararg categories: Category, highlighted: Boolean = false): Product =
        Product(++lastProductId, name, price, categories.toList(), highlighted).also { products += it }

    /** The member's customer token at the shop (the product link's tgauth). */
    fun customerToken(account: Account): String = customerTokens.getOrPut(account.idUser) { java.util.UUID.randomUUID().toString() }

    /** The shop's calls; null for any other path. [account] is the session's member. */
    fun route(request: RecordedRequest, account: () -> Account): Any? {
        val path = request.path.removePrefix("/")
        val detail = PRODUCT.matchEntire(path)
        if (path != CATEGORIES && path != PRODUCTS && path != HIGHLIGHTED && path != RECOMMENDED && path != SEARCH && path != CUSTOMER_TOKEN && detail == null) return null
        if (request.method != "GET") throw ApiError(405, 405, "${request.method} not allowed on ${request.path}")
        if (path == CUSTOMER_TOKEN) return mapOf("token" to customerToken(account()))
        val query = parameters(request.query)
        if (detail != null) return details(detail.groupValues[1].toInt())
        return when (path) {
            CATEGORIES -> categories.map(::categoryJson)
            HIGHLIGHTED -> mapOf("productsHighlights" to page(inCategories(query["filter"]).filter { it.highlighted }, query).map(::productJson))
            SEARCH -> search(query)
            // The diary's recommendations: the shop's highlighted products.
            RECOMMENDED -> mapOf("productsRecommended" to products.filter { it.highlighted }.map(::productJson))
            else -> mapOf("products" to page(inCategories(query["filter"]), query).map(::productJson))
        }
    }

    /** One product's page: the product and the highlighted products of its categories (itself left out). */
    private fun details(id: Int): Any {
        val product = products.firstOrNull { it.id == id } ?: throw ApiError(404, 404, "No product $id")
        val highlights = inCategories(product.categories.map { it.id.toString() }).filter { it.highlighted && it != product }
        return mapOf("product" to productJson(product), "productsHighlights" to highlights.map(::productJson))
    }

    /** The products in any of the [filter] categories or their children; every product without a filter. */
    private fun inCategories(filter: List<String>?): List<Product> {
        val ids = filter?.mapNotNull { it.toIntOrNull() } ?: return products
        val wanted = categories.flatMap(::withChildren).filter { it.id in ids }.flatMap(::withChildren).toSet()
        return products.filter { product -> product.categories.any { it in wanted } }
    }

    private fun withChildren(category: Category): List<Category> = listOf(category) + category.children.flatMap(::withChildren)

    /** iSortCol_0 (0 the name, 1 the price) and sSortDir_0, then iDisplayStart/iDisplayLength; in the order added without a sort. */
    private fun page(found: List<Product>, query: Map<String, List<String>>): List<Product> {
        val byColumn = when (query["iSortCol_0"]?.first()) {
            "0" -> found.sortedBy { it.name.lowercase() }
            "1" -> found.sortedBy { it.price }
            else -> found
        }
        val sorted = if (query["sSortDir_0"]?.first() == "desc") byColumn.reversed() else byColumn
        val start = query["iDisplayStart"]?.first()?.toIntOrNull() ?: 0
        val length = query["iDisplayLength"]?.first()?.toIntOrNull() ?: sorted.size
        return sorted.drop(start).take(length)
    }

    /** The products whose name holds the query, ten a page (page from 1). */
    private fun search(query: Map<String, List<String>>): Any {
        val text = query["query"]?.first().orEmpty()
        val page = query["page"]?.first()?.toIntOrNull() ?: 1
        val found = products.filter { it.name.contains(text, ignoreCase = true) }.drop((page - 1) * 10).take(10)
        return mapOf("page" to page, "query" to text, "results" to found.map { product ->
            mapOf("dfid" to "product-${product.id}", "id" to "${product.id}", "image_link" to image(product), "link" to link(product),
                "price" to product.price, "title" to product.name)
        })
    }

    private fun categoryJson(category: Category): Map<String, Any?> =
        mapOf("id" to category.id, "name" to category.name, "children" to category.children.map(::categoryJson))

    private fun productJson(product: Product) = mapOf(
        "descriptionShort" to product.name,
        "id" to product.id,
        "isProductsHighlight" to product.highlighted,
        "link" to link(product),
        "name" to product.name,
        "price" to listOf(mapOf("country" to "ES", "price" to product.price, "priceBeforeDiscount" to product.price)),
        "urlDefaultImage" to mapOf("idImage" to product.id, "idProduct" to product.id, "name" to product.name, "url" to image(product)),
        "categories" to product.categories.map { mapOf("id" to it.id, "name" to it.name) },
    )

    private fun link(product: Product) = "http://127.0.0.1:8089/shop/product-${product.id}"

    private fun image(product: Product) = "http://127.0.0.1:8089/images/product-${product.id}.png"

    private companion object {
        const val CATEGORIES = "api/shop/categories"
        const val PRODUCTS = "api/shop/products"
        const val HIGHLIGHTED = "api/shop/products/highlighted"
        const val SEARCH = "api/shop/products/search"
        const val RECOMMENDED = "api/shop/products/recommended"
        const val CUSTOMER_TOKEN = "api/shop/customers/token"
        val PRODUCT = Regex("api/shop/products/(\\d+)")

        /** The query's parameters, a repeated one (filter) with all its values. */
        fun parameters(query: String?): Map<String, List<String>> =
            query.orEmpty().split('&').filter { it.isNotEmpty() }.map { it.substringBefore('=') to java.net.URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }
                .groupBy({ it.first }, { it.second })
    }
}
