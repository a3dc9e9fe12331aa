/*
 * Enumerates the five EQ test score blocks, each bundling Android resource ids for its name, its
 * descriptions and its color.
 */
package com.elravio.app.model

import com.elravio.app.R

/**
 * For every entry, fullDescriptionResId holds the same string resource as descriptionResId, so
 * both show identical text.
 */
enum class EqTestScoreBlockEnumModel(val nameResId: Int, val descriptionResId: Int, val fullDescriptionResId: Int, val colorsResId: Int) {
	/**
	 * Declaration order follows the block fields of EqTestModel, so ordinal and values() list the
	 * blocks in that order.
	 */
	AWARENESS(
		R.string.eq_test_score_awareness_name,
		R.string.eq_test_score_awareness_description,
		R.string.eq_test_score_awareness_description,
		R.color.eq_test_awareness
	),
	YOUR_EMOTIONS(
		R.string.eq_test_score_your_emotions_name,
		R.string.eq_test_score_your_emotions_description,
		R.string.eq_test_score_your_emotions_description,
		R.color.eq_test_your_emotions
	),
	MOTIVATION(
		R.string.eq_test_score_motivation_name,
		R.string.eq_test_score_motivation_description,
		R.string.eq_test_score_motivation_description,
		R.color.eq_test_motivation
	),
	EMPATHY(
		R.string.eq_test_score_empathy_name,
		R.string.eq_test_score_empathy_description,
		R.string.eq_test_score_empathy_description,
		R.color.eq_test_empathy
	),
	PEOPLE_EMOTIONS(
		R.string.eq_test_score_people_emotions_name,
		R.string.eq_test_score_people_emotions_description,
		R.string.eq_test_score_people_emotions_description,
		R.color.eq_test_people_emotions
	),
}
