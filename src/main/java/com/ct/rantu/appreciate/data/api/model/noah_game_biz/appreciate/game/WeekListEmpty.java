/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.ct.rantu.appreciate.data.api.model.noah_game_biz.appreciate.game;

final class WeekListEmpty {
}
