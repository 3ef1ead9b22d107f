/*
 * Declares an empty package-private final class with no members.
 */
package com.ct.rantu.appreciate.data.api.model.noah_review.review;

final class RequestPlaceholder
{
}
