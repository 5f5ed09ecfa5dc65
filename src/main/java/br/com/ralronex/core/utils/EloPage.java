/*
 * Extends Spring Data's PageImpl so that a page written as JSON can be rebuilt: the creator
 * constructor rebuilds a PageRequest from number and size, and unknown properties such as
 * totalPages are skipped.
 */
package br.com.ralronex.core.utils;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.List;

import org.springframework.data.domain.PageImpl;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;

/** A page that Jackson reads back from its JSON, not the class that OpenFeign maps Page to. */
@JsonDeserialize(as = EloPage.class)
@JsonIgnoreProperties(ignoreUnknown = true)
public class EloPage<T> extends PageImpl<T> {

    /**
     * PageRequest.of throws IllegalArgumentException for a negative number or a size below 1, so
     * JSON missing "size" (read as 0) cannot be read. PageImpl also fixes the total: for page 0,
     * size 5, one element and totalElements 0, offset 0 plus size 5 exceeds 0, so the total
     * becomes 0 + 1 = 1.
     */
    @JsonCreator
    public EloPage(@JsonProperty("content") List<T> content, @JsonProperty("number") int number,
                   @JsonProperty("size") int size, @JsonProperty("totalElements") long totalElements) {
        super(content, PageRequest.of(number, size), totalElements);
    }

    /**
     * Builds a page in code from an existing Pageable; the same PageImpl total correction applies.
     */
    public EloPage(List<T> content, Pageable pageable, long total) {
        super(content, pageable, total);
    }
}
