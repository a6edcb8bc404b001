package com.beltenor.stub.backend;

final class BookingRoutes {
    static void register(BackendStub api) {
    }
}
