package stub.backend

internal fun Backend.userRoutes() {}
