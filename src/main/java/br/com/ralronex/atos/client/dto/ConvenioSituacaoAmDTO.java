/*
 * Mutable Lombok bean holding a convenio's numero with a situacao text and the date it applies.
 */
package br.com.ralronex.atos.client.dto;

import java.time.LocalDate;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ConvenioSituacaoAmDTO {
    private Long id;
    private String numero;
    private String situacao;
    private LocalDate dataSituacao;
}
