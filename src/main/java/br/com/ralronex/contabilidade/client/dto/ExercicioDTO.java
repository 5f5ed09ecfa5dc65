/*
 * Mutable Lombok bean with an exercicio id and its Integer year.
 */
package br.com.ralronex.contabilidade.client.dto;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ExercicioDTO {
    private Long id;
    private Integer ano;
}
