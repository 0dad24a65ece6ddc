/*
 * Each call reads SPRepository.username afresh through the delegated property reference.
 */
package app.viewmodel

import com.talmevia.pillcalendar.repository.SPRepository

object UsernameProvider : () -> String by SPRepository::username
