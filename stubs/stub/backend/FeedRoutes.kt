package stub.backend

internal fun Backend.feedRoutes() {}
