/*
 * Fixed integer ids for ten named emotions, listed separately under Rus, Eng and Ua; each emotion
 * has a different id in each group, and no id repeats across groups.
 */
package com.elravio.app.model

object EmotionsId {
	object Rus {
		const val love = 1
		const val enthusiasm = 13
		const val joy = 25
		const val interest = 37
		const val sadness = 61
		const val anger = 73
		const val calm = 49
		const val anxiety = 85
		const val fear = 109
		const val fault = 97
	}

	/**
	 * Each id here is one above its Rus counterpart; for example, joy goes from 25 to 26.
	 */
	object Eng {
		const val love = 2
		const val enthusiasm = 14
		const val joy = 26
		const val interest = 38
		const val sadness = 62
		const val anger = 74
		const val calm = 50
		const val anxiety = 86
		const val fear = 110
		const val fault = 98
	}

	object Ua {
		const val love = 166
		const val enthusiasm = 167
		const val joy = 168
		const val interest = 169
		const val sadness = 170
		const val anger = 175
		const val calm = 174
		const val anxiety = 171
		const val fear = 173
		const val fault = 172
	}
}
