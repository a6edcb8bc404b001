package com.beltenor.stub.backend;

final class ListingRoutes {
    static void register(BackendStub api) {
    }
}
