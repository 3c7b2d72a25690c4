package stub.backend

internal fun Backend.payRoutes() {}
