/*
 * Declares an empty class with no fields, methods or behavior.
 */
package com.beltenor.ibilik.service;

public class QuiscusFirebaseIdService {
}
